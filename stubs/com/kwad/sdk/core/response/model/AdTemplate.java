// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served: an ad response as the SDK's response model
// holds it.
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
