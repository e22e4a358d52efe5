// Stand-in for Week of the ibaboss date utilities (com.ibalife.ibaboss.utils.date, not served by Maven Central):
// the days of the week.
package com.ibalife.ibaboss.utils.date;

public enum Week {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
