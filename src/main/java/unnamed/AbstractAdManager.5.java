package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdManager extends AdWaterfallBase implements Observer {
   public static final int DEFAULT_STATE = 1;

   public AdLoaderChain loaderChain;
   public AdLoader currentLoader;
   private final Map<AdLoader, Boolean> loadStates = new HashMap<>();
   public boolean adShown;
   public boolean biddingEnabled;
   public boolean finished;
   public boolean disabled;
   private double bestPrice = -1.0D;

   private void showCurrentAd() {
      long startTime = System.currentTimeMillis();

      AdLoader previousTopLoader = this.getTopLoader();
      if (previousTopLoader != null) {
         if (previousTopLoader.lllIl11() || previousTopLoader.IIiIIlilil()) {
            this.replaceLoader(previousTopLoader, this.currentLoader);
         }

         previousTopLoader.iIiiIIl();
      }

      String emptyText = "";
      String previousInfo = previousTopLoader != null
            ? StringDecoder.decode(new byte[]{}, new byte[]{}) + previousTopLoader.Ii1lI11Il()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + previousTopLoader.i1ii1iI()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + previousTopLoader.l1i11lIlI()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
      Logger.infoOrFile(this.logTag,
            this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + previousInfo,
            this.writeLogFile);

      Logger.infoOrFile(this.logTag,
            this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
            this.writeLogFile);

      this.refillChain();
      this.tryFillLoader(previousTopLoader);

      AdLoader topLoader = this.getTopLoader();
      String topInfo = topLoader != null
            ? StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.Ii1lI11Il()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + topLoader.i1ii1iI()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + topLoader.l1i11lIlI()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
      Logger.infoOrFile(this.logTag,
            this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + topInfo,
            this.writeLogFile);

      TaskExecutor.postToMain(() -> this.dispatchMainUpdate());

      this.adShown = true;
      if (this.request != null) {
         this.request.reportRecord(this.cacheKey);
      }

      AdLoader shownLoader = this.getTopLoader();
      String shownName = shownLoader != null ? shownLoader.i1ii1iI() : emptyText;
      Logger.infoOrFile(this.logTag,
            this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + shownName
            + StringDecoder.decode(new byte[]{}, new byte[]{}),
            this.writeLogFile);

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1714048252694L) {
         System.out.println(elapsed
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   private void bindSource(AdLoaderChain waterfall) {
      long start = System.currentTimeMillis();

      this.loaderChain = waterfall;
      this.biddingEnabled = true;
      if (waterfall == null) {
         this.finished = true;
      } else {
         this.currentLoader = waterfall.getTopLoader();
         this.finished = this.currentLoader == null;
      }

      boolean validationResult = this.validateChain();
      if (validationResult || this.disabled) {
         if (this.logEnabled) {
            startLoading();
         } else {
            this.postShowNext();
         }
      } else {
         Logger.infoOrFile(this.logTag,
               this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
               this.writeLogFile);
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1714048252695L) {
         System.out.println(elapsed
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   // Picks, among the ready loaders, the one with the highest known price.
   private AdLoader findBestLoader() {
      long start = System.currentTimeMillis();

      AdLoader result = null;

      if (headLoader == null) {
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1714048252694L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
         }
         return null;
      }
      for (AdLoader currentLoader = this.headLoader; currentLoader != null; currentLoader = currentLoader.iIili()) {
         if (this.isReady(currentLoader)) {
            if (result != null || currentLoader.i1iiliil == null) {
               Double price = currentLoader.i1iiliil;
               if (price == null || !(price > result.i1iiliil)) {
                  continue;
               }
            }
            result = currentLoader;
         }
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1714048252694L) {
         System.out.println(elapsed
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
   }

   private void setPriceFloor(double priceFloorCPM) {

      long start = System.currentTimeMillis();
      this.bestPrice = priceFloorCPM;

      if (this.adShown) {
         Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{},
               new byte[]{}) + priceFloorCPM
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1714048252695L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
         }

      } else if (this.disabled) {
         Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{},
               new byte[]{}) + priceFloorCPM
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1714048252695L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
         }

      } else if (!this.checkLoaders()) {
         Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{},
               new byte[]{}) + priceFloorCPM
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1714048252695L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
         }

      } else {

         AdLoader bestReadyLoader = this.selectBestLoader();
         if (bestReadyLoader != null) {

            if (bestReadyLoader.l1i11lIlI() >= priceFloorCPM && priceFloorCPM >= 0.0D) {

               Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{},
                     new byte[]{}) + priceFloorCPM
                     + StringDecoder.decode(new byte[]{}, new byte[]{})
                     + bestReadyLoader.l1i11lIlI() + StringDecoder.decode(new byte[]{},
                     new byte[]{}));

               this.moveToHead(bestReadyLoader);
               this.showCurrentAd();

            } else {

               Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{},
                     new byte[]{}) + priceFloorCPM
                     + StringDecoder.decode(new byte[]{}, new byte[]{})
                     + bestReadyLoader.l1i11lIlI() + StringDecoder.decode(new byte[]{},
                     new byte[]{}));

            }
         } else {
            Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{},
                  new byte[]{}) + priceFloorCPM
                  + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1714048252695L) {
            System.out.println(elapsed
                  + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }
   }

   private void appendLog(AdLoaderChain waterfall) {
      long start = System.currentTimeMillis();

      StringBuffer logBuffer = waterfall != null ? waterfall.getLogBuffer() : null;
      if (logBuffer != null) {
         this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.debugLog.append(logBuffer);
         this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1714048252695L) {
         System.out.println(elapsed
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public static Map getLoaderFlags(AbstractAdManager adManager) {
      long start = System.currentTimeMillis();

      Map<AdLoader, Boolean> flags = adManager.loadStates;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1714048252695L) {
         System.out.println(elapsed
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return flags;
   }
}
