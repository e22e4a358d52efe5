/*
 * Holds groups of named String fields, each set by a call to StringUtils.decode with a pair of
 * byte arrays when the interface declaring that field is initialized. The top-level interface and
 * each nested group are separate types, so reading a field initializes only the interface that
 * declares it, and that interface's fields are evaluated top to bottom. Because each value comes
 * from a method call rather than a literal, none of them is a compile-time constant, and callers
 * read the field at run time instead of having its text inlined.
 */
package unnamed;

/**
 * Interface fields are implicitly public, static and final, so the modifiers on each field add
 * nothing. A class that implements this interface gains the unqualified names of this level's
 * three fields only, and must still reach the nested groups through their type names.
 */
public interface StringConstants3  {
	/**
	 * If decode throws while these initializers run, initializing StringConstants3 fails with
	 * ExceptionInInitializerError, and each later use of the interface fails with
	 * NoClassDefFoundError.
	 */
	public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
	public static final String text2  = StringUtils.decode(new byte[]{ }, new byte[]{ });
	public static final String text3  = StringUtils.decode(new byte[]{ }, new byte[]{ });
	
	/**
	 * Nested interfaces are implicitly static, so ErrorMessages needs no instance of the outer
	 * type. It is initialized on the first access to its own field, not when StringConstants3 is.
	 */
	interface ErrorMessages {
		public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		
		/**
		 * The text1 declared here hides ErrorMessages.text1 and StringConstants3.text1 inside this
		 * body, so code must qualify the name with its interface to reach a particular one.
		 */
		interface ErrorCodes {
			public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text2  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		}
	}
	
	/**
	 * LogMessages follows the same shape as ErrorMessages: one field of its own plus a nested
	 * group that is initialized separately.
	 */
	interface LogMessages {
		public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		
		/**
		 * Reading LogLevels.text2 runs the decode calls for text1, text2 and text3 of this group,
		 * in that order, and none from LogMessages.
		 */
		interface LogLevels {
			public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text2  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text3  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		}
	}
	
	interface UiStrings {
		public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		
		/**
		 * UiLabels holds three fields, so its first access triggers three decode calls.
		 */
		interface UiLabels {
			public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text2  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text3  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		}
	}
	
	interface NetworkStrings {
		public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		
		/**
		 * The first read of any field here runs all eight decode calls, for text1 through text8,
		 * in declaration order.
		 */
		interface NetworkUrls {
			public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text2  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text3  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text4  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text5  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text6  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text7  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text8  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		}
	}
	
	/**
	 * Values set by a method call cannot be used as switch case labels or as annotation element
	 * values, because both need compile-time constants.
	 */
	interface DatabaseStrings {
		public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		
		/**
		 * This group holds a single field, so initializing it costs one decode call.
		 */
		interface DatabaseQueries {
			public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		}
	}
	
	interface FileStrings {
		public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		
		/**
		 * FilePaths is the largest group. The first read of any of its 54 fields, even text54
		 * alone, runs all 54 decode calls before the value is returned.
		 */
		interface FilePaths {
			public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text2  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text3  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text4  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text5  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text6  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text7  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text8  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text9  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text10  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text11  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text12  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text13  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text14  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text15  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text16  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text17  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text18  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text19  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text20  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text21  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text22  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text23  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text24  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text25  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text26  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text27  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text28  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text29  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text30  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text31  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text32  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text33  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text34  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text35  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text36  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text37  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text38  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text39  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text40  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text41  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text42  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text43  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text44  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text45  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text46  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text47  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text48  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text49  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text50  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text51  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text52  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text53  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			/**
			 * Adding a field after this one appends it to the end of the group's initialization
			 * order. Its decode call then runs last whenever FilePaths is first initialized.
			 */
			public static final String text54  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		}
	}
	
	interface AuthStrings {
		public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		
		/**
		 * AuthTokens is initialized independently of AuthStrings, so reading AuthTokens.text1 runs
		 * these four decode calls but not the one for AuthStrings.text1.
		 */
		interface AuthTokens {
			public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text2  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text3  = StringUtils.decode(new byte[]{ }, new byte[]{ });
			public static final String text4  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		}
	}
	
	/**
	 * PreferenceStrings has no nested group. Its three fields are decoded together on its first
	 * access, and decode throwing here leaves only this interface unusable.
	 */
	interface PreferenceStrings {
		public static final String text1  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		public static final String text2  = StringUtils.decode(new byte[]{ }, new byte[]{ });
		public static final String text3  = StringUtils.decode(new byte[]{ }, new byte[]{ });
	}
}
