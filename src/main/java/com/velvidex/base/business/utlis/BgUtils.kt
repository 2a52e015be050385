package com.velvidex.base.business.utlis

import android.widget.ImageView
import com.velvidex.base.R

/**
 * Login images: the market channel's own (login_bg_<channel>, login_title_<channel>) when the build
 * has them, else login_bg / login_title.
 */
object BgUtils {

    fun bgShow(bg: ImageView, title: ImageView) {
        bg.setImageResource(channelDrawable(bg, "login_bg", R.drawable.login_bg))
        title.setImageResource(channelDrawable(title, "login_title", R.drawable.login_title))
    }

    private fun channelDrawable(view: ImageView, name: String, fallback: Int): Int {
        val context = view.context
        val id = context.resources.getIdentifier(name + "_" + ChannelUtils.getMarketChannel(), "drawable", context.packageName)
        return if (id != 0) id else fallback
    }
}
