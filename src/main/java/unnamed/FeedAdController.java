/*
 * Shows feed ads inside a FeedAdContainerView and reports their events to the caller as JSON
 * strings. loadAd creates or reuses one handler per placement id, registers callbacks that write
 * codes into one JSON result and pass it to the StringCallback, then initializes the handler.
 * Per-placement state is kept in three maps: the handler, whether a click callback has run, and
 * the last visibility sent to updateAdPosition. Positioning only takes effect after onClick has
 * attached the ad view, because updateAdPosition checks the clicked flag. destroy sets a flag that
 * several callbacks and methods check, empties the container and clears the handler map.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdController {
    private static final String logTag = StringUtils.decode(new byte[]{}, new byte[]{});
    private FeedAdContainerView container;
    private Activity activity;
    /**
     * One handler per placement id; loadAd reuses an existing entry instead of creating another,
     * and destroy clears the map.
     */
    private HashMap<String, BaseHandler> adItems = new HashMap<>();
    /**
     * Set to false on every loadAd and to true when onClick runs; updateAdPosition moves nothing
     * while the entry is not true.
     */
    private HashMap<String, Boolean> clicked = new HashMap<>();
    /**
     * The container's window position, read once here and added to every offset in
     * updateAdPosition; it is not read again if the container later moves.
     */
    private final int[] windowLocation;

    /**
     * Last visibility flag per placement from updateAdPosition; a missing entry is treated as
     * false whenever an ad view is removed.
     */
    private HashMap<String, Boolean> visibleMap = new HashMap<>();
    /**
     * onClick, onMessage, updateAdPosition and updateAdVisibility return early once this is set;
     * onStop, onDestroy and onSave still report to the caller.
     */
    private boolean destroyed;

    public FeedAdController(FeedAdContainerView container, Activity activity) {
        this.container = container;
        this.activity = activity;
        windowLocation = new int[]{0, 0};
        container.getLocationInWindow(windowLocation);
    }

    /**
     * Calls no lifecycle method on the handlers; it only empties the container view and drops the
     * references held here.
     */
    public void destroy() {
        destroyed = true;
        if (this.container != null) {
            this.container.removeAllViews();
        }
        this.container = null;
        if (this.adItems != null) {
            this.adItems.clear();
        }
    }

    /**
     * Returns null when params or the activity is null; otherwise returns the placement's handler
     * after its callbacks are registered and initialize has run. Every callback writes into the
     * same result object, so each report also carries fields set by earlier callbacks, and a later
     * put to the same key replaces the earlier value.
     */
    public BaseHandler loadAd(JSONObject params, StringCallback callback) throws JSONException {
        if (params == null || activity == null) {
            return null;
        }
        String placementId = params.optString(StringUtils.decode(new byte[]{}, new byte[]{}));
        // The width arrives in dp and is turned into pixels; zero or less leaves the frame bounds
        // untouched here and makes the layout width MATCH_PARENT in onClick.
        int viewWidth = DimenConverter.dpToPx((float) params.optDouble(StringUtils.decode(new byte[]{}, new byte[]{})));
        JSONObject result = new JSONObject();
        result.put(StringUtils.decode(new byte[]{}, new byte[]{}), placementId);
        BaseHandler adWrapper = adItems.get(placementId);
        // Reset on every load, so a reloaded placement needs a new onClick before updateAdPosition
        // moves it again.
        clicked.put(placementId, false);
        if (adWrapper == null) {
            FrameLayout frameLayout = new FrameLayout(activity);
            if (viewWidth > 0) {
                frameLayout.setLeft(0);
                frameLayout.setRight(viewWidth);
            }
            AdSlot2 slot2 = new AdSlot2();
            slot2.setContext(activity);
            slot2.setPlacementId(placementId);
            slot2.setAdContainer(frameLayout);
            // The new handler is stored under its placement id; the callbacks below read the ad
            // container back through the handler's delegate slot rather than using frameLayout
            // directly.
            adWrapper = ComponentManager.Companion.getInstance().getAdService().createHandler(slot2);
            adItems.put(placementId, adWrapper);
            String logMessage = StringUtils.decode(new byte[]{}, new byte[]{}) + placementId;
        }

        // Callbacks are registered before initialize is called at the end of loadAd.
        adWrapper.submit(new StreakCallbacks() {
            @Override
            public void onClick() {
                if (destroyed) {
                    return;
                }
                // Marks the placement as clicked so updateAdPosition starts positioning it, then
                // reports value 1 before the view is attached.
                clicked.put(placementId, true);
                try {
                    result.put(StringUtils.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException e) {
                }
                StringUtils.decode(new byte[]{}, new byte[]{});
                StringUtils.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                // Looked up again from the map, so if the placement is no longer stored, the
                // result is still reported but no view is attached.
                BaseHandler adItem = adItems.get(placementId);
                if (adItem == null) {
                    return;
                }
                AdSlot2 delegate = adItem.getDelegate();
                if (container == null) {
                    return;
                }
                if (delegate == null) {
                    return;
                }
                ViewGroup adContainer = delegate.getAdContainer();
                if (adContainer == null) {
                    return;
                }
                // Hands the ad container to the feed container at the requested width, then
                // empties the ad container's children and sets its layout width.
                container.addAdView(viewWidth, adContainer);
                adContainer.removeAllViews();
                ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
                // For example, a width of 0 gives MATCH_PARENT and a width of 300 px stays 300.
                layoutParams.width = viewWidth > 0 ? viewWidth : ViewGroup.LayoutParams.MATCH_PARENT;
                adContainer.setLayoutParams(layoutParams);

                adItem.bindActivity(activity);
                // Deferred with post so that a layout pass may have measured the container; the
                // width is reported back in dp.
                adContainer.post(() -> {
                    try {
                        result.put(StringUtils.decode(new byte[]{}, new byte[]{}), 9);
                        result.put(StringUtils.decode(new byte[]{}, new byte[]{}), DimenConverter.pxToDp(viewWidth));
                        int realHeight = adContainer.getHeight();
                        // A height of zero or less means the view has not been measured yet, so
                        // the report waits for a global layout pass.
                        if (realHeight <= 0) {
                            StringUtils.decode(new byte[]{}, new byte[]{});
                            StringUtils.decode(new byte[]{}, new byte[]{});
                            // Height not measured yet: report it after the next layout pass.
                            ViewTreeObserver.OnGlobalLayoutListener observer = () -> {
                                int delayHeight = adContainer.getHeight();
                                try {
                                    result.put(StringUtils.decode(new byte[]{}, new byte[]{}), 9);
                                    result.put(StringUtils.decode(new byte[]{}, new byte[]{}), DimenConverter.pxToDp(delayHeight));
                                    StringUtils.decode(new byte[]{}, new byte[]{});
                                    String msg = StringUtils.decode(new byte[]{}, new byte[]{}) + placementId + StringUtils.decode(new byte[]{}, new byte[]{}) + viewWidth + StringUtils.decode(new byte[]{}, new byte[]{}) + delayHeight;
                                    if (callback != null) {
                                        callback.onResult(result.toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The listener unregisters itself through the view tag after its
                                // first run, so it reports once with whatever height that pass
                                // produced, even zero.
                                final Object tag = adContainer.getTag();
                                if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                    adContainer.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                                    adContainer.setTag(null);
                                }
                            };
                            // A listener left in the tag by an earlier click is removed before the
                            // new one is stored and registered, so repeated clicks replace the
                            // pending listener instead of stacking it.
                            Object remove = adContainer.getTag();
                            if (remove instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                adContainer.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) remove);
                            }
                            adContainer.setTag(observer);
                            adContainer.getViewTreeObserver().addOnGlobalLayoutListener(observer);
                        } else {
                            // The height is already known, so it is converted to dp and reported
                            // at once.
                            result.put(StringUtils.decode(new byte[]{}, new byte[]{}), DimenConverter.pxToDp(realHeight));
                            StringUtils.decode(new byte[]{}, new byte[]{});
                            String msg = StringUtils.decode(new byte[]{}, new byte[]{}) + placementId + StringUtils.decode(new byte[]{}, new byte[]{}) + viewWidth + StringUtils.decode(new byte[]{}, new byte[]{}) + realHeight;
                            if (callback != null) {
                                callback.onResult(result.toString());
                            }
                        }
                    } catch (JSONException e) {
                        // A failed put ends the task without sending any report.
                        return;
                    }
                });
            }

            @Override
            public void onStop() {
                // Reports value 6 and then removes the ad view, passing the last recorded
                // visibility, or false if updateAdPosition never ran for this placement.
                try {
                    result.put(StringUtils.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException e) {
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringUtils.decode(new byte[]{}, new byte[]{});
                StringUtils.decode(new byte[]{}, new byte[]{});
                BaseHandler adItem = adItems.get(placementId);
                if (adItem == null) {
                    return;
                }
                AdSlot2 delegate = adItem.getDelegate();
                ViewGroup adContainer = delegate.getAdContainer();

                Boolean visible = visibleMap.get(placementId);
                if (visible == null) {
                    visible = false;
                }
                container.removeAdView(adContainer, visible);

            }

            @Override
            public void onDestroy() {
                // Reports value 3 and changes no view.
                try {
                    result.put(StringUtils.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringUtils.decode(new byte[]{}, new byte[]{});
                StringUtils.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onSave() {
                // Reports value 4 and changes no view.
                try {
                    result.put(StringUtils.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringUtils.decode(new byte[]{}, new byte[]{});
                StringUtils.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onMessage(String msg) {
                // Reports value 2 unless destroyed; the message text is not added to the result.
                if (destroyed) {
                    return;
                }
                try {
                    result.put(StringUtils.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringUtils.decode(new byte[]{}, new byte[]{});
                String m = StringUtils.decode(new byte[]{}, new byte[]{}) + msg;
            }
        });

        adWrapper.initialize();
        return adWrapper;
    }

    /**
     * Calls the handler's onStart and returns true only when a non-empty placement id maps to a
     * stored handler; otherwise returns false.
     */
    public boolean onAdHidden(JSONObject params) {
        if (params == null) {
            return false;
        }
        String placementId = params.optString(StringUtils.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(placementId)) {
            BaseHandler adWrapper = adItems.get(placementId);
            if (adWrapper != null) {
                adWrapper.onStart();
                StringUtils.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Calls the handler's onStop, with the same true or false rules as onAdHidden.
     */
    public boolean onAdShown(JSONObject params) {
        if (params == null) {
            return false;
        }
        String placementId = params.optString(StringUtils.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(placementId)) {
            BaseHandler adWrapper = adItems.get(placementId);
            if (adWrapper != null) {
                adWrapper.onStop();
                StringUtils.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Offsets arrive in dp relative to the container and are shifted by the stored window
     * location: if dpToPx gives 20 and 40 and the window location is (0, 100), the view goes to
     * (20, 140).
     */
    public void updateAdPosition(JSONObject params) {
        if (params == null) {
            return;
        }
        final int offsetX = DimenConverter.dpToPx((float) params.optDouble(StringUtils.decode(new byte[]{}, new byte[]{})));
        final int offsetY = DimenConverter.dpToPx((float) params.optDouble(StringUtils.decode(new byte[]{}, new byte[]{})));
        String placementId = params.optString(StringUtils.decode(new byte[]{}, new byte[]{}));
        boolean visible = params.optBoolean(StringUtils.decode(new byte[]{}, new byte[]{}));
        boolean preventTouch = params.optBoolean(StringUtils.decode(new byte[]{}, new byte[]{}));
        // Recorded before any check, so unknown or not-yet-clicked placements still keep their
        // visibility for later removals.
        visibleMap.put(placementId, visible);
        BaseHandler adWrapper = adItems.get(placementId);
        if (adWrapper == null) {
            return;
        }
        final Boolean isClicked = clicked.get(placementId);
        // A missing entry counts as not clicked, since null never equals TRUE.
        if (!Boolean.TRUE.equals(isClicked)) {
            return;
        }
        if (destroyed) {
            return;
        }
        final AdSlot2 delegate = adWrapper.getDelegate();
        if (delegate == null) {
            return;
        }
        ViewGroup adContainer = delegate.getAdContainer();
        if (adContainer == null) {
            return;
        }

        final int x = offsetX + windowLocation[0];
        final int y = offsetY + windowLocation[1];
        container.updateAdView(adContainer, x, y, visible, preventTouch);
    }

    /**
     * Removes the ad view using the last recorded visibility and calls the handler's onDestroy;
     * the handler stays in adItems, so a later loadAd reuses it.
     */
    public void updateAdVisibility(JSONObject jsonObject) {
        if (destroyed) {
            return;
        }
        if (adItems == null) {
            return;
        }
        String placementId = jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}));
        final BaseHandler adWrapper = adItems.get(placementId);
        if (adWrapper == null) {
            return;
        }
        AdSlot2 delegate = adWrapper.getDelegate();
        ViewGroup adContainer = delegate.getAdContainer();
        Boolean visible = visibleMap.get(placementId);
        if (visible == null) {
            visible = false;
        }
        container.removeAdView(adContainer, visible);
        adWrapper.onDestroy();
    }
}
