package com.velvidex.base.business.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar

/**
 * Base screen of the shell: sets the layout, lays the status bar over the title bar, then calls
 * onInitView.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        val immersionBar = ImmersionBar.with(this).statusBarDarkFont(setStatusBarFontDark())
        setImmersionToolbar()?.let { immersionBar.titleBar(it) }
        immersionBar.init()
        onInitView()
    }

    abstract fun setLayoutId(): Int

    /**
     * The title bar that the status bar is laid over; null for none.
     */
    open fun setImmersionToolbar(): Toolbar? = null

    open fun setStatusBarFontDark(): Boolean = true

    open fun onInitView() {
    }
}
