/*
 * Parcelable day summary holding three text labels, an image and minimum and maximum temperatures
 * in Celsius and Fahrenheit. writeToParcel writes the three strings, then each nullable Int as a
 * flag and value pair. Creator.createFromParcel reads the same sequence back, so any field added,
 * removed or reordered must change on both sides together, or later values are read from the wrong
 * position.
 */
package com.garvazo.common.model.daily

import android.os.Parcel
import android.os.Parcelable

data class DailyWeatherSuccess(
                               val day: String = "",
                               val dayNumber: String = "",
                               val name: String = "",
                               val image: Int? = null,
                               val minTempC: Int? = 0,
                               val minTempF: Int? = 0,
                               val maxTempC: Int? = 0,
                               val maxTempF : Int? = 0
                              ) : Parcelable {



    /**
     * Field order here is image, minTempC, minTempF, maxTempC, maxTempF after the strings;
     * createFromParcel depends on it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(day)
        out.writeString(dayNumber)
        out.writeString(name)
        // each nullable Int is written as a presence flag followed by its value
        if(image == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(image!!)
        }

        if(minTempC == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(minTempC!!)
        }
        if(minTempF == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(minTempF!!)
        }
        if(maxTempC == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(maxTempC!!)
        }
        if(maxTempF == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(maxTempF!!)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
       return  0
    }

    companion object {
        /**
         * Android looks up this static CREATOR field, exposed via JvmField, to rebuild instances
         * from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<DailyWeatherSuccess> = Creator()
    }

   class Creator : Parcelable.Creator<DailyWeatherSuccess>{
       /**
        * Each pair reads a flag first; 0 yields null and skips the value, so a null minTempC is
        * written as 0 and read back as null, while flag 1 followed by 25 gives 25.
        */
       override fun createFromParcel(source: Parcel) = DailyWeatherSuccess(
              source.readString()!!,
           source.readString()!!,
           source.readString()!!,
           if(source.readInt()==0) null else source.readInt(),
           if(source.readInt()==0) null else source.readInt(),
           if(source.readInt()==0) null else source.readInt(),
           if(source.readInt()==0) null else source.readInt(),
           if(source.readInt()==0) null else source.readInt()

       )

       /**
        * Slots start null for the framework to fill.
        */
       override fun newArray(size: Int): Array<DailyWeatherSuccess?> {
          return arrayOfNulls(size)
       }
   }



}
