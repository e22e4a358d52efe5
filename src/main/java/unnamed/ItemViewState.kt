/*
 * Mutable state for one list item; a new instance starts visible with index 1.
 */
package unnamed

/**
 * 项目视图状态类
 * 封装列表项UI所需的状态信息
 */
class ItemViewState {
    var visible: Boolean = true
    var index: Int = 1
    var label: String = ""
    var subtitle: String? = ""
    var tag: String? = ""
    var extra: String? = ""
    var content: String? = ""
}
