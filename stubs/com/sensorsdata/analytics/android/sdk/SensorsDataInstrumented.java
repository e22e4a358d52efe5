// Stand-in for Sensors Analytics' @SensorsDataInstrumented (com.sensorsdata:SensorsAnalyticsSDK, not served by Maven Central):
// marks a listener method into which the Sensors build plugin wrote its tracking call.
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface SensorsDataInstrumented {
}
