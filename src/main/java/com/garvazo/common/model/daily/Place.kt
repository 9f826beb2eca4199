/*
 * Gson model of a place; name, state and country map from same-named JSON keys and stay null when
 * absent.
 */
package com.garvazo.common.model.daily

import com.google.gson.annotations.SerializedName

data class Place(@SerializedName("name")
                 var name: String? = null,
                 @SerializedName("state")
                 var state: String? = null,
                 @SerializedName("country")
                 var country: String? = null)
