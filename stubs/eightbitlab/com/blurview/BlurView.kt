// Stand-in for eightbitlab.com.blurview.BlurView (BlurView library), its BlurViewFacade,
// BlurAlgorithm and RenderScriptBlur: a plain container that keeps its blur settings and draws
// no blur.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

interface BlurAlgorithm

/**
 * The context is ignored; the library's RenderScriptBlur creates a RenderScript from it.
 */
class RenderScriptBlur(context: Context) : BlurAlgorithm

interface BlurViewFacade {
    fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade

    fun setBlurRadius(radius: Float): BlurViewFacade
}

class BlurView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), BlurViewFacade {
    private var blurRoot: ViewGroup? = null
    private var algorithm: BlurAlgorithm? = null
    private var frameClearDrawable: Drawable? = null
    private var radius = 0f

    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurViewFacade {
        blurRoot = rootView
        this.algorithm = algorithm
        return this
    }

    override fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade {
        this.frameClearDrawable = frameClearDrawable
        return this
    }

    override fun setBlurRadius(radius: Float): BlurViewFacade {
        this.radius = radius
        return this
    }
}
