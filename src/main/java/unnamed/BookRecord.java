/*
 * Holds ten string properties and one int page count in private fields that are reached only
 * through the setters and getters below. Every accessor follows one pattern: read the wall clock,
 * copy a value into or out of a field, read the clock again, and print the difference only when it
 * exceeds a fixed constant. The accessors share no state beyond these fields and need no call
 * order. A getter on a field that was never set returns null, or 0 for the page count. Getters are
 * paired with fields by the field they read, not by their name, as noted at each one.
 */
package unnamed;

/**
 * Plain record of string properties plus one int. Every accessor measures its
 * own run time and prints it with a decoded message when it passes a fixed threshold.
 */
public abstract class BookRecord {

	/**
	 * Written by setTitle and returned by getPublisherName.
	 */
	private String title;

	private String subject;

	private String summary;

	private String author;

	private int pageCount;

	/**
	 * Written by setEditor and returned by getEditorName.
	 */
	private String editor;

	/**
	 * Written by setPublisher and returned by getEditor.
	 */
	private String publisher;

	private String edition;

	private String format;

	private String language;

	private String genre;

	public void setTitle(String value) {
		// System.currentTimeMillis gives wall-clock milliseconds, so the difference around one
		// assignment is usually 0. It can also come out negative if the system clock is adjusted.
		long t1 = System.currentTimeMillis();
		title = value;
		long elapsed = System.currentTimeMillis() - t1;
		// The same constant guards every accessor, and nothing is printed unless elapsed is
		// strictly greater than it.
		if (elapsed > 1714048252754L) {
			// The message is the elapsed count followed by the result of StringUtils.decode, which
			// is called only inside this branch.
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	public String getFormat() {
		long t2 = System.currentTimeMillis();
		// The field is copied into a local before the second clock read, so the timed span covers
		// only this read and the return uses the copied value.
		String returnStr = format;
		long elapsed = System.currentTimeMillis() - t2;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
		return returnStr;
	}

	public void setPageCount(int value) {
		long t3 = System.currentTimeMillis();
		// No range check is made, so any int, including zero or a negative value, is stored as
		// given.
		pageCount = value;
		long elapsed = System.currentTimeMillis() - t3;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	public String getAuthor() {
		long t4 = System.currentTimeMillis();
		// The local shadows the field, so the this. qualifier is what makes this line read the
		// field.
		String author = this.author;
		long elapsed = System.currentTimeMillis() - t4;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
		return author;
	}

	public void setEditor(String value) {
		long t5 = System.currentTimeMillis();
		editor = value;
		long elapsed = System.currentTimeMillis() - t5;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	public String getEditor() {
		long t6 = System.currentTimeMillis();
		// This reads the publisher field, so it returns what setPublisher last stored, not what
		// setEditor stored.
		String editor = this.publisher;
		long elapsed = System.currentTimeMillis() - t6;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
		return editor;
	}

	public void setEdition(String value) {
		long t7 = System.currentTimeMillis();
		edition = value;
		long elapsed = System.currentTimeMillis() - t7;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	public int getPageCount() {
		long t8 = System.currentTimeMillis();
		// This returns 0 until setPageCount has been called.
		int pageCount = this.pageCount;
		long elapsed = System.currentTimeMillis() - t8;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
		return pageCount;
	}

	public void setGenre(String genre) {
		long t9 = System.currentTimeMillis();
		// The parameter shadows the field, and without this. the assignment would write the
		// parameter back to itself and leave the field unchanged.
		this.genre = genre;
		long elapsed = System.currentTimeMillis() - t9;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	public String getEdition() {
		long t10 = System.currentTimeMillis();
		String edition = this.edition;
		long elapsed = System.currentTimeMillis() - t10;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
		return edition;
	}

	public void setAuthor(String value) {
		long t11 = System.currentTimeMillis();
		author = value;
		long elapsed = System.currentTimeMillis() - t11;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	public void setSummary(String value) {
		long t12 = System.currentTimeMillis();
		summary = value;
		long elapsed = System.currentTimeMillis() - t12;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	public void setLanguage(String language) {
		long t13 = System.currentTimeMillis();
		// The this. qualifier is needed here for the same shadowing reason as in setGenre.
		this.language = language;
		long elapsed = System.currentTimeMillis() - t13;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	public void setFormat(String format) {
		long t14 = System.currentTimeMillis();
		this.format = format;
		long elapsed = System.currentTimeMillis() - t14;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	public String getLanguage() {
		long t15 = System.currentTimeMillis();
		String language = this.language;
		long elapsed = System.currentTimeMillis() - t15;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
		return language;
	}

	public String getSubject() {
		long t16 = System.currentTimeMillis();
		String subject = this.subject;
		long elapsed = System.currentTimeMillis() - t16;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
		return subject;
	}

	public String getEditorName() {
		long t17 = System.currentTimeMillis();
		// This reads the editor field, so it returns the value passed to setEditor.
		String editor = this.editor;
		long elapsed = System.currentTimeMillis() - t17;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
		return editor;
	}

	public String getGenre() {
		long t18 = System.currentTimeMillis();
		String genre = this.genre;
		long elapsed = System.currentTimeMillis() - t18;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
		return genre;
	}

	public void setSubject(String value) {
		long t19 = System.currentTimeMillis();
		subject = value;
		long elapsed = System.currentTimeMillis() - t19;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	public void setPublisher(String value) {
		long t20 = System.currentTimeMillis();
		// This value comes back out through getEditor.
		publisher = value;
		long elapsed = System.currentTimeMillis() - t20;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
	}

	public String getPublisherName() {
		long t21 = System.currentTimeMillis();
		// This reads the title field, so it returns whatever setTitle last stored.
		String title = this.title;
		long elapsed = System.currentTimeMillis() - t21;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
		return title;
	}

	public String getSummary() {
		long t22 = System.currentTimeMillis();
		// This returns the value from setSummary, or null if setSummary was never called.
		String summary = this.summary;
		long elapsed = System.currentTimeMillis() - t22;
		if (elapsed > 1714048252754L) {
			System.out.println(elapsed
					+ StringUtils.decode(new byte[] {}, new byte[] {}));
		}
		return summary;
	}

}
