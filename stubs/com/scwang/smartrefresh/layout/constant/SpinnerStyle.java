// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (com.scwang.smartrefresh.layout.constant, not served by Maven
// Central): how a header or footer moves while the content is pulled.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** moves with the content */
    Translate,
    /** grows in place as the content is pulled */
    Scale,
    /** stays behind the content */
    FixedBehind,
    /** stays in front of the content */
    FixedFront,
    /** fills the layout */
    MatchLayout
}
