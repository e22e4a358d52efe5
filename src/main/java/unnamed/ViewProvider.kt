/*
 * Single-method contract for handing out a view, which may be null.
 */
package unnamed

import android.view.View

/**
 * 视图提供接口
 * 用于提供视图对象的基本接口
 */
interface ViewProvider {
    fun getView(): View?
}
