/*
 * Holds one response's state as a mutable bean. The upper block has codes, levels, timing marks,
 * status text and assorted metrics, and the lower block has a position's load report. Each
 * accessor in the upper block reads or writes its field between two System.currentTimeMillis
 * calls, and prints the gap plus a decoded suffix only when the gap exceeds a fixed constant. The
 * lower block's accessors are plain. applyStatusCode fills rawCode and status through the timed
 * setters, and getTimeRemaining and getElapsedTime subtract startTime, so setStartTime should run
 * before either is read.
 */
package unnamed;

/**
 * No constructor or field initializer is declared, so every numeric field starts at 0, every
 * boolean at false and every String, Long or Boolean at null, and getters return those defaults
 * until the matching setter runs.
 */
public class ApiResponse {
   // Codes
   private int code;
   /**
    * Keeps the unmapped code passed to applyStatusCode, for example 503, while status holds the
    * bucket that code fell into.
    */
   private int rawCode;

   // Levels
   private int level;
   /**
    * Stored by setLevel as given, with no range check against the level constants below.
    */
   private boolean active;

   // Timing
   private long startTime;
   /**
    * Read by getElapsedTime; while it is still 0 that method returns the negative of startTime.
    */
   private long endTime;
   /**
    * Boxed so that null can mean no deadline; getTimeRemaining tests for null and returns -1
    * instead of unboxing.
    */
   private Long deadline; 

   // Status and metadata
   private int status;
   private String source;
   private String reason;
   private String display;
   private String message;
   private String description;
   private String detail;
   /**
    * Despite its name, this String backs getTitle and setTitle; the numeric duration is kept in
    * duration2.
    */
   private String duration;
   private String body;
   /**
    * Boxed, so getSuccess returns null until setSuccess stores a value, and a caller unboxing that
    * null into boolean gets a NullPointerException.
    */
   private Boolean success;
   private String identifier;
   private String endpoint;
   private int attempts;
   private int weight;
   private int offset;
   private int index;
   private int size;
   private int mode;
   private double threshold;
   private String tag;
   private String label;
   private double score;
   private String url;
   /**
    * Backs getDuration and setDuration, kept apart from the String field duration that holds the
    * title.
    */
   private long duration2;
   private String path;
   private String note;
   private double ratio;
   private boolean enabled;

   // Levels and codes
   public static final int   LEVEL_FOUR           = 4;
   /**
    * LEVEL_ONE, LEVEL_TWO, LEVEL_THREE and MAX_LEVEL are the four status buckets applyStatusCode
    * assigns, valued 1 to 4.
    */
   private static final int     LEVEL_ONE         = 1;
   /**
    * formatCode returns decoded text for this code instead of its digits.
    */
   public static final int CODE_NEGATIVE_TWO = -2;
   public static final int   DEFAULT_LEVEL        = 1;
   public static final int LEVEL_TWO    = 2;
   /**
    * formatCode turns this into "-1", which is the same text String.valueOf gives for it anyway.
    */
   public static final int    CODE_NEGATIVE_ONE  = -1;
   private static final int  LEVEL_THREE      = 3;
   private static final int  MAX_LEVEL        = 4;

   public static final int   ALT_LEVEL_THREE  = 3;
   public static final int   ALT_LEVEL_TWO    = 2;
   public static final int   ALT_LEVEL_FOUR   = 4;

   private static final int  HIGH_LEVEL_TWO   = 2;

   /**
    * Returns null until setEndpoint has been called.
    */
   public String getEndpoint() {
      // The field read sits between two wall-clock readings. Their difference is in milliseconds
      // and can come out negative if the system clock is set back, in which case the comparison
      // below is false.
      long start = System.currentTimeMillis();
      String returnValue = endpoint;
      long end = System.currentTimeMillis();
      long duration = end - start;
      // The print runs only past the fixed constant; otherwise the method's one effect is the
      // field read, and it returns the value taken before the second clock reading.
      if(duration > 1714048252753L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
      }
      return returnValue;
   }

   /**
    * Stores the mode as given; getMode is the only reader of this field in the class.
    */
   public void setMode(int paramInt) {
       long start = System.currentTimeMillis();
       this.mode = paramInt;
       long elapsed = System.currentTimeMillis() - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * Writes level only. status is set separately, by applyStatusCode or setStatus, so the two
    * values can disagree.
    */
   public void setLevel(int paramInt) {
       long startTime = System.currentTimeMillis();
       this.level = paramInt;
       long endTime = System.currentTimeMillis();
       long duration = endTime - startTime;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * Returns the boxed value as stored, so callers get null when no deadline was set.
    */
   public Long getDeadline() {
       long start = System.currentTimeMillis();
       Long value = deadline;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   /**
    * The parameter called message is the raw code. applyStatusCode calls this before choosing a
    * bucket, so rawCode is stored even for codes that fall into the catch-all bucket.
    */
   public void setRawCode(int message) {
       long start = System.currentTimeMillis();
       this.rawCode = message;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * Gives the bucket 1 to 4 after applyStatusCode, or whatever setStatus last stored; it is 0
    * before either runs.
    */
   public int getStatus() {
       long start = System.currentTimeMillis();
       int value = status;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * Reads the String field duration, which setTitle writes; it has no link to getDuration.
    */
   public String getTitle() {
       long start = System.currentTimeMillis();
       String title = this.duration;
       long end = System.currentTimeMillis();
       long duration = end - start;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return title;
   }

   
   /**
    * Gives back the code unmapped: after applyStatusCode(509) this returns 509 while getStatus
    * returns 2.
    */
   public int getRawCode() {
       long startTime = System.currentTimeMillis();
       int resultCode = rawCode;
       long endTime = System.currentTimeMillis();
       long duration = endTime - startTime;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return resultCode;
   }

   

   
   /**
    * The parameter called message is what gets stored as the path.
    */
   public void setPath(String message) {
       long start = System.currentTimeMillis();
       this.path = message;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * Is 0.0 until setThreshold runs; nothing in this class compares score or ratio against it.
    */
   public double getThreshold() {
       long start = System.currentTimeMillis();
       double value = threshold;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   /**
    * Stores the argument, named pagenum, as offset with no bounds check, so negative values are
    * kept.
    */
   public void setOffset(int pagenum) {
       long start = System.currentTimeMillis();
       this.offset = pagenum;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * Sets the field getCode reads, independent of rawCode and status.
    */
   public void setCode(int i) {
       long start = System.currentTimeMillis();
       this.code = i;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * Null until setIdentifier runs.
    */
   public String getIdentifier() {
       long start = System.currentTimeMillis();
       String value = identifier;
       long end = System.currentTimeMillis();
       long duration = end - start;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * Any double is stored as is, including negatives and NaN.
    */
   public void setRatio(double i) {
       long start = System.currentTimeMillis();
       this.ratio = i;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * Computes the gap in a single expression, but the threshold check is the same as in the other
    * accessors.
    */
   public long getEndTime() {
       long start = System.currentTimeMillis();
       long result = endTime;
       long diff = System.currentTimeMillis() - start;
       if (diff > 1714048252753L) {
           System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return result;
   }

   /**
    * Returns what setSource stored; that setter's parameter is called maxid but holds this source
    * text.
    */
   public String getSource() {
       long start = System.currentTimeMillis();
       String value = source;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   

   
   /**
    * Returns the text setDetail stored, or null before that.
    */
   public String getDetail() {
       long start = System.currentTimeMillis();
       String result = detail;
       long end = System.currentTimeMillis();
       long duration = end - start;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return result;
   }

   
   /**
    * The typeid parameter becomes the body text.
    */
   public void setBody(String typeid) {
       long start = System.currentTimeMillis();
       this.body = typeid;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * Null until setTag runs.
    */
   public String getTag() {
       long start = System.currentTimeMillis();
       String value = tag;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * The parameter called range is stored as the threshold, unchecked.
    */
   public void setThreshold(double range) {
       long startTime = System.currentTimeMillis();
       this.threshold = range;
       long endTime = System.currentTimeMillis();
       long duration = endTime - startTime;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * The parameter called topic is stored as the url.
    */
   public void setUrl(String topic) {
       long start = System.currentTimeMillis();
       this.url = topic;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * A boolean getter with a get prefix rather than is; it returns false until setActive(true) is
    * called.
    */
   public boolean getActive() {
       long start = System.currentTimeMillis();
       boolean value1 = active;
       long end = System.currentTimeMillis();
       long duration = end - start;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value1;
   }

   
   /**
    * Is 0.0 until setRatio runs.
    */
   public double getRatio() {
       long start = System.currentTimeMillis();
       double value = ratio;
       long end = System.currentTimeMillis();
       long duration = end - start;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * Is 0.0 until setScore runs; that setter's parameter is called hash.
    */
   public double getScore() {
       long start = System.currentTimeMillis();
       double value = score;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * Accepts null, after which getTimeRemaining returns -1; the parameter called description is
    * the deadline.
    */
   public void setDeadline(Long description) {
       long startTime = System.currentTimeMillis();
       this.deadline = description;
       long endTime = System.currentTimeMillis();
       long duration = endTime - startTime;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * False until setEnabled(true) is called.
    */
   public boolean getEnabled() {
       long start = System.currentTimeMillis();
       boolean value = enabled;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * The parameter called count is the Boolean success flag; null is accepted and stored.
    */
   public void setSuccess(Boolean count) {
       long start = System.currentTimeMillis();
       this.success = count;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * The parameter called key is stored as the size, with no check against negatives.
    */
   public void setSize(int key) {
       long startTime = System.currentTimeMillis();
       this.size = key;
       long endTime = System.currentTimeMillis();
       long duration = endTime - startTime;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * Returns 0 until setSize runs.
    */
   public int getSize() {
       long start = System.currentTimeMillis();
       int value = size;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   /**
    * Null until setMessage runs.
    */
   public String getMessage() {
       long start = System.currentTimeMillis();
       String value = message;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   

   
   /**
    * Null until setDescription runs.
    */
   public String getDescription() {
       long start = System.currentTimeMillis();
       String value = description;
       long end = System.currentTimeMillis();
       long duration = end - start;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   // Time from start to deadline, or -1 when no deadline is set
   public long getTimeRemaining() {
       long start = System.currentTimeMillis();
       // Measured from the stored startTime, not from the current clock: with startTime 1000 and
       // deadline 4000 it returns 3000 no matter when it is called. The null test comes first, so
       // an absent Long is never unboxed.
       long value = !(deadline != null) ? -1 : deadline - startTime;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * Null until setPath runs.
    */
   public String getPath() {
       long start = System.currentTimeMillis();
       String value = path;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   /**
    * The parameter shadows the field code, so instance state is never read. There are three exits,
    * each with its own timing check: -2 gives decoded text, -1 gives "-1", and any other value
    * gives its decimal digits, for example 404 gives "404".
    */
   public String formatCode(int code) {
         long start = System.currentTimeMillis();
         if (code == CODE_NEGATIVE_TWO) {
            String text = StringUtils.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1714048252753L) {
               System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return text;
         }
         
         if (code == CODE_NEGATIVE_ONE) {
            // Yields the same text that String.valueOf(code) would give for this value.
            String text = String.valueOf(CODE_NEGATIVE_ONE);
            long timeElapsed = System.currentTimeMillis() - start;
            if (timeElapsed > 1714048252753L) {
               System.out.println(timeElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return text;
         }
         
         // Covers every other int, including negatives, so -7 gives "-7".
         String result = String.valueOf(code);
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1714048252753L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
         }
         return result;
      }

   
   /**
    * Buckets the code into status. 501 to 504, 506 and 507 give 1; 500, 505 and 509 give 2; 1000
    * or more gives 3; anything else, such as 200, 508 or a negative value, gives 4. The nested
    * setters each run their own timing check inside this one.
    */
   public void applyStatusCode(int code) {
       long startTime = System.currentTimeMillis();
       // Runs before the branch, so rawCode holds the input whatever bucket follows.
       setRawCode(code);
       if (code == 503 || code == 501 ||
            code == 502 || code == 504 ||
            code == 507 || code == 506) {
           // For example, 503 lands here and status becomes 1.
           setStatus(LEVEL_ONE);
       } else if (code == 500 || code == 509 || code == 505) {
           setStatus(LEVEL_TWO);
       } else if (code >= 1000) {
           // Reached only after the listed 5xx values, for example 1200 gives 3.
           setStatus(LEVEL_THREE);
       } else {
           // The catch-all bucket, 4, takes every code the tests above reject, including 0.
           setStatus(MAX_LEVEL);
       }
      // This outer gap covers both nested setter calls, not just the comparisons.
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }


   
   /**
    * Null until setBody runs.
    */
   public String getBody() {
       long start = System.currentTimeMillis();
       String bodyContent = body;
       long end = System.currentTimeMillis();
       long duration = end - start;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return bodyContent;
   }

   
   /**
    * Returns the offset exactly as stored, negatives included.
    */
   public int getOffset() {
       long start = System.currentTimeMillis();
       int value = offset;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * Returns 0 until setStartTime runs.
    */
   public long getStartTime() {
       long start = System.currentTimeMillis();
       long value = startTime;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * The parameter called amount is the title, and it is written into the String field duration.
    */
   public void setTitle(String amount) {
       long startTime = System.currentTimeMillis();
       this.duration = amount;
       long endTime = System.currentTimeMillis();
       long elapsedTime = endTime - startTime;
       if (elapsedTime > 1714048252753L) {
           System.out.println(elapsedTime + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * Can return null; see the success field.
    */
   public Boolean getSuccess() {
       long start = System.currentTimeMillis();
       Boolean value = success;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * Accepts any int. applyStatusCode passes only 1 to 4, but direct callers can store other
    * values.
    */
   public void setStatus(int amount) {
       long start = System.currentTimeMillis();
       this.status = amount;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * Is endTime minus startTime as stored, so 1000 and 1500 give 500; with endTime still 0 it
    * returns -startTime.
    */
   public long getElapsedTime() {
       long start = System.currentTimeMillis();
       long duration = endTime - startTime;
       long elapsed = System.currentTimeMillis() - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return duration;
   }

   /**
    * this. is needed because the parameter has the field's name; without it the assignment would
    * change only the parameter.
    */
   public void setTag(String tag) {
       long start = System.currentTimeMillis();
       this.tag = tag;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * Returns 0 until setLevel runs.
    */
   public int getLevel() {
       long start = System.currentTimeMillis();
       int result = level;
       long end = System.currentTimeMillis();
       long duration = end - start;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return result;
   }

   /**
    * The parameter called noteid is stored as the attempt count.
    */
   public void setAttempts(int noteid) {
       long start = System.currentTimeMillis();
       this.attempts = noteid;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * Returns 0 until setAttempts runs.
    */
   public int getAttempts() {
       long start = System.currentTimeMillis();
       int value = attempts;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   /**
    * Null until setDisplay runs.
    */
   public String getDisplay() {
       long start = System.currentTimeMillis();
       String value = display;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * The parameter called identifier is the enabled flag.
    */
   public void setEnabled(boolean identifier) {
       long start = System.currentTimeMillis();
       this.enabled = identifier;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * Reads duration2, not the String field duration.
    */
   public long getDuration() {
      long start = System.currentTimeMillis();
       long value = duration2;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   /**
    * The parameter shadows duration2, hence this. on the left.
    */
   public void setDuration(long duration2) {
       long start = System.currentTimeMillis();
       this.duration2 = duration2;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * The parameter called errorMessageid is stored as the endpoint.
    */
   public void setEndpoint(String errorMessageid) {
       long start = System.currentTimeMillis();
       this.endpoint = errorMessageid;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * The parameter is called start, so the clock reading uses start2 to avoid shadowing it.
    */
   public void setNote(String start) {
       long start2 = System.currentTimeMillis();
       this.note = start;
       long elapsed = System.currentTimeMillis() - start2;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * The parameter called endpoint is stored as the description.
    */
   public void setDescription(String endpoint) {
       long start = System.currentTimeMillis();
       this.description = endpoint;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * Null until setUrl runs.
    */
   public String getUrl() {
       long start = System.currentTimeMillis();
       String value = url;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * The parameter called ratio is stored in index, not in the ratio field.
    */
   public void setIndex(int ratio) {
       long start = System.currentTimeMillis();
       this.index = ratio;
       long end = System.currentTimeMillis();
       long duration = end - start;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * Sets the base that getTimeRemaining and getElapsedTime subtract; call it before reading
    * either.
    */
   public void setStartTime(long reason) {
       long start = System.currentTimeMillis();
       this.startTime = reason;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * The parameter called fmt is stored as the weight.
    */
   public void setWeight(int fmt) {
       long start = System.currentTimeMillis();
       this.weight = fmt;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * Returns 0 until setWeight runs.
    */
   public int getWeight() {
       long start = System.currentTimeMillis();
       int value = weight;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   /**
    * Null until setNote runs.
    */
   public String getNote() {
       long start = System.currentTimeMillis();
       String value = note;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * Returns what setCode stored, independent of applyStatusCode.
    */
   public int getCode() {
       long start = System.currentTimeMillis();
       int value = code;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * The local variable label shadows the field, hence this.label on the right-hand side.
    */
   public String getLabel() {
       long start = System.currentTimeMillis();
       String label = this.label;
       long end = System.currentTimeMillis();
       long duration = end - start;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return label;
   }

   
   /**
    * The parameter called key is stored as the reason.
    */
   public void setReason(String key) {
       long start = System.currentTimeMillis();
       this.reason = key;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * The parameter called typeid is stored as the identifier.
    */
   public void setIdentifier(String typeid) {
       long start = System.currentTimeMillis();
       this.identifier = typeid;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * The parameter called pages is stored as the label.
    */
   public void setLabel(String pages) {
       long startTime = System.currentTimeMillis();
       this.label = pages;
       long endTime = System.currentTimeMillis();
       long duration = endTime - startTime;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * The parameter called hash is stored as the score.
    */
   public void setScore(double hash) {
       long start = System.currentTimeMillis();
       this.score = hash;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * Returns 0 until setIndex runs.
    */
   public int getIndex() {
       long start = System.currentTimeMillis();
       int value = index;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * Null until setReason runs.
    */
   public String getReason() {
       long start = System.currentTimeMillis();
       String value = reason;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * Returns 0 until setMode runs.
    */
   public int getMode() {
       long start = System.currentTimeMillis();
       int value = mode;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
       return value;
   }

   
   /**
    * The clock readings are named time1 and time2 here, but the threshold check is the same as
    * elsewhere.
    */
   public void setDetail(String identifier) {
       long time1 = System.currentTimeMillis();
       this.detail = identifier;
       long time2 = System.currentTimeMillis();
       long duration = time2 - time1;
       if (duration > 1714048252753L) {
           System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * The parameter called tag is stored as the message, not in the tag field.
    */
   public void setMessage(String tag) {
       long start = System.currentTimeMillis();
       this.message = tag;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * Pairs with setStartTime for getElapsedTime; the parameter called type is the end mark.
    */
   public void setEndTime(long type) {
       long start = System.currentTimeMillis();
       this.endTime = type;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   
   /**
    * The parameter called maxid is stored as the source.
    */
   public void setSource(String maxid) {
       long start = System.currentTimeMillis();
       this.source = maxid;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   /**
    * Stores the display text; it shares the maxid parameter name with setSource but writes a
    * different field.
    */
   public void setDisplay(String maxid) { 
       long start = System.currentTimeMillis();
       this.display = maxid;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }

   
   /**
    * The parameter called parentid is the active flag.
    */
   public void setActive(boolean parentid) {
       long start = System.currentTimeMillis();
       this.active = parentid;
       long end = System.currentTimeMillis();
       long elapsed = end - start;
       if (elapsed > 1714048252753L) {
           System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
       }
   }


   // The position's load report (AdPositionController): the strategy, the best source, the cache and result, the timing.
   private int strategyType;
   /**
    * Null until setAdPosId runs; nothing in this class checks it.
    */
   private String adPosId;
   private String vadPosName;
   /**
    * Stored as any double, with 0.0 before setEcpm runs.
    */
   private double ecpm;
   private String sourceId;
   private String sourceName;
   private boolean cached;
   /**
    * A separate field from rawCode, code and status above; nothing in this class links them.
    */
   private int resultCode;
   private String sessionId;
   private long loadTime;
   /**
    * Boxed so that null means no first load has been recorded, and getLoadElapsed then returns 0.
    * With firstLoadTime 2000 and loadTime 5000 it returns 3000.
    */
   private Long firstLoadTime;

   /**
    * getBidType returns this same field.
    */
   public int getStrategyType() { return strategyType; }
   public void setStrategyType(int strategyType) { this.strategyType = strategyType; }

   /** The position's bid type: its strategy type (1: bidding, where no best source means no price). */
   public int getBidType() { return strategyType; }

   public String getAdPosId() { return adPosId; }
   public void setAdPosId(String adPosId) { this.adPosId = adPosId; }

   public String getVadPosName() { return vadPosName; }
   public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }

   public double getEcpm() { return ecpm; }
   public void setEcpm(double ecpm) { this.ecpm = ecpm; }

   public String getSourceId() { return sourceId; }
   public void setSourceId(String sourceId) { this.sourceId = sourceId; }

   public String getSourceName() { return sourceName; }
   public void setSourceName(String sourceName) { this.sourceName = sourceName; }

   /**
    * Uses the is prefix, unlike getActive and getEnabled above.
    */
   public boolean isCached() { return cached; }
   public void setCached(boolean cached) { this.cached = cached; }

   public int getResultCode() { return resultCode; }
   public void setResultCode(int resultCode) { this.resultCode = resultCode; }

   public String getSessionId() { return sessionId; }
   /**
    * createSessionId only returns a new id and does not store it, so callers must pass that id
    * here themselves.
    */
   public void setSessionId(String sessionId) { this.sessionId = sessionId; }

   /** A new id for the position's load session (the loads between two resets). */
   public String createSessionId() { return IdGenerator.generateUniqueId(); }

   public long getLoadTime() { return loadTime; }
   /**
    * This is the later mark that getLoadElapsed subtracts firstLoadTime from.
    */
   public void setLoadTime(long loadTime) { this.loadTime = loadTime; }

   public Long getFirstLoadTime() { return firstLoadTime; }
   /**
    * Passing null resets getLoadElapsed to 0.
    */
   public void setFirstLoadTime(Long firstLoadTime) { this.firstLoadTime = firstLoadTime; }

   /** Time from the session's first load to this one (uptime ms). */
   public long getLoadElapsed() { return firstLoadTime != null ? loadTime - firstLoadTime : 0; }
}
