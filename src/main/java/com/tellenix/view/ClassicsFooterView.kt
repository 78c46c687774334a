/*
 * Extends the library's ClassicsFooter and adds only thin overrides, so its layout, drawing and
 * refresh handling are unchanged. Each override passes its argument unchanged to the superclass
 * method of the same name, then returns this instance typed as ClassicsFooter. No fields are
 * added, so any state and any required order of calls belong to the superclass.
 */
package com.tellenix.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.api.RefreshFooter

/**
 *    Each setter returns this footer so calls can be chained.
 */

class ClassicsFooterView(context: Context , attrs: AttributeSet? = null) : ClassicsFooter(context, attrs) ,RefreshFooter{

    /**
     * One-argument form for callers that build the footer in code; it passes null attributes, so
     * no XML styling is read.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Like every override below, the superclass call runs before this instance is returned.
     */
    override fun N(unit: Int, size: Float): ClassicsFooter {
        super.N(unit, size)
        return this
    }

    override fun M(size: Float): ClassicsFooter {
        super.M(size)
        return this
    }

    override fun F(delay: Int): ClassicsFooter {
        super.F(delay)
        return this
    }

    override fun E(px: Int): ClassicsFooter {
        super.E(px)
        return this
    }

    override fun D(dp: Float): ClassicsFooter {
        super.D(dp)
        return this
    }

    override fun C(px: Int): ClassicsFooter {
        super.C(px)
        return this
    }

    override fun B(dp: Float): ClassicsFooter {
        super.B(dp)
        return this
    }

    override fun A(px: Int): ClassicsFooter {
        super.A(px)
        return this
    }

    override fun z(dp: Float): ClassicsFooter {
        super.z(dp)
        return this
    }

    override fun y(px: Int): ClassicsFooter {
        super.y(px)
        return this
    }

    override fun x(dp: Float): ClassicsFooter {
        super.x(dp)
        return this
    }

    override fun t(colorId: Int): ClassicsFooter {
        super.t(colorId)
        return this
    }

    override fun H(colorId: Int): ClassicsFooter {
        super.H(colorId)
        return this
    }

    override fun G(primaryColor: Int): ClassicsFooter {
        super.G(primaryColor)
        return this
    }

    override fun n(accentColor: Int): ClassicsFooter {
        super.n(accentColor)
        return this
    }

    /**
     * The nullable style is forwarded as is, including null.
     */
    override fun L(style: SpinnerStyle?): ClassicsFooter {
        super.L(style)
        return this
    }
}
