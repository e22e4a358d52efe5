/*
 * Holds a tree of plain data: a Catalog keeps primary and secondary lists of Category, each
 * Category keeps a list of Section, and each Section keeps a list of Metrics plus a list of tag
 * strings. Every class is a mutable bean whose setters store the given reference and whose getters
 * return that same reference, so the lists are shared with callers. equals and hashCode walk this
 * tree from Catalog through Category and Section down to Metrics, so equality is structural at
 * every level. Each method also reads the clock before and after its work and prints the elapsed
 * milliseconds only when they exceed a fixed constant; the value returned does not depend on that
 * branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Catalog
{
    /**
     * Section.setLevel accepts any int, and no code in this class checks a level against this
     * constant or MAX_LEVEL.
     */
    public static final int MIN_LEVEL = 2;
    /**
     * Derived from MIN_LEVEL, so it is 2 + 3 = 5 and moves with it if MIN_LEVEL changes.
     */
    public static final int MAX_LEVEL = MIN_LEVEL + 3;
    
    /**
     * Either list may be null; equals, hashCode and toString treat null as a distinct value rather
     * than throwing.
     */
    private ArrayList<Category> primary, secondary;
    
    /**
     * Hands back the live list, so additions or removals through it change this Catalog's equality
     * and hash.
     */
    public ArrayList<Category> getSecondary()
    {
	// Same timing pattern as every method below: the span between two clock reads is compared with
	// a fixed threshold and printed only past it, and the field is read before the second clock
	// read, so the result is the same either way.
	long start = System.currentTimeMillis();
	ArrayList<Category> temp2 = secondary;
	long wait2 = System.currentTimeMillis() - start;
	if(wait2 > 1714048252591L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	return temp2;
    }
    
    public ArrayList<Category> getPrimary()
    {
	long start = System.currentTimeMillis();
	ArrayList<Category> temp2 = primary;
	long wait2 = System.currentTimeMillis() - start;
	if(wait2 > 1714048252591L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	return temp2;
    }
    
    @Override
    public boolean equals(Object o)
    {
	long start = System.currentTimeMillis();
	// Identity short-circuits before any list comparison, so comparing a Catalog with itself never
	// walks the nested lists.
	if (o == this)
	{
	    long wait2 = System.currentTimeMillis() - start;
	    if(wait2 > 1714048252591L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	    return true;
	}
	// instanceof is false for null, so equals(null) returns false here without touching any field.
	if (!(o instanceof Catalog))
	{
	    long wait = System.currentTimeMillis() - start;
	    if(wait > 1714048252591L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
	    return false;
	}
	Catalog other = (Catalog) o;
	// Asking the other object's canEqual keeps equality symmetric if a subclass overrides canEqual
	// to reject plain Catalogs.
	if (!other.canEqual(this))
	{
	    long wait = System.currentTimeMillis() - start;
	    if(wait > 1714048252591L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
	    return false;
	}
	ArrayList<Category> this$primary = this.getPrimary();
	ArrayList<Category> other$primary = other.getPrimary();
	// Null-safe check: two null lists match, one null and one non-null differ, otherwise
	// ArrayList.equals compares size and then each Category in order through Category.equals.
	if (this$primary == null ? other$primary != null : !this$primary.equals(other$primary))
	{
	    long wait = System.currentTimeMillis() - start;
	    if(wait > 1714048252591L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
	    return false;
	}
	ArrayList<Category> this$secondary = this.getSecondary();
	ArrayList<Category> other$secondary = other.getSecondary();
	// The secondary list gets the same null-safe, order-sensitive comparison, so the same
	// Categories in a different order make two Catalogs unequal.
	if (this$secondary == null ? other$secondary != null : !this$secondary.equals(other$secondary))
	{
	    long wait = System.currentTimeMillis() - start;
	    if(wait > 1714048252591L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
	    return false;
	}
	long wait = System.currentTimeMillis() - start;
	if(wait > 1714048252591L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
	return true;
    }

    /**
     * Returning true for any Catalog, including subclasses, lets equals go on to compare fields; a
     * subclass that narrows this check stops plain Catalogs from matching it.
     */
    public boolean canEqual(Object other)
    {
	long start = System.currentTimeMillis();
	boolean temp = other instanceof Catalog;
	long wait = System.currentTimeMillis() - start;
	if(wait > 1714048252591L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
	return temp;
    }
    
    @Override
    public int hashCode()
    {
	long start = System.currentTimeMillis();
	// Combines fields as result = result * 59 + fieldHash, using 43 for a null list; with both
	// lists null this gives 1*59+43 = 102, then 102*59+43 = 6061. It reads the same two lists as
	// equals, so equal Catalogs hash equally.
	final int PRIME = 59;
	int result = 1;
        Object $primary = this.getPrimary();
	result = result * PRIME + ($primary == null ? 43 : $primary.hashCode());
	Object $secondary = this.getSecondary();
	result = result * PRIME + ($secondary == null ? 43 : $secondary.hashCode());
	long wait2 = System.currentTimeMillis() - start;
	if(wait2 > 1714048252591L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	return result;
    }

    /**
     * Stores the caller's list itself, so later changes to that list change this Catalog's equals
     * and hashCode; a Catalog held as a key in a hash set or map goes stale if its lists are
     * changed.
     */
    public void setSecondary(ArrayList<Category> secondary)
    {
	long start = System.currentTimeMillis();
	this.secondary = secondary;
	long wait2 = System.currentTimeMillis() - start;
	if(wait2 > 1714048252591L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public void setPrimary(ArrayList<Category> primary)
    {
	long start = System.currentTimeMillis();
	this.primary = primary;
	long wait2 = System.currentTimeMillis() - start;
	if(wait2 > 1714048252591L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    
    @Override
    public String toString()
    {
	long start = System.currentTimeMillis();
	// A null list concatenates as the text null; a non-null list prints through
	// ArrayList.toString, which calls each Category's toString in turn.
	String temp2 = StringUtils.decode(new byte[]{}, new byte[]{}) + this.getPrimary() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getSecondary() + StringUtils.decode(new byte[]{}, new byte[]{});
	long wait2 = System.currentTimeMillis() - start;
	if(wait2 > 1714048252591L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	return temp2;
    }
    
    /**
     * Mutable holder of a minimum, a maximum, a count and a double ratio; not final, so it uses
     * the canEqual pattern like Catalog.
     */
    public static class Metrics
        {
	    /**
	     * All start at zero until set, and no setter checks that minimum stays at or below maximum
	     * or that count is non-negative.
	     */
	    private int minimum, maximum, count;
	    private double ratio;
	    
	    public int getMinimum()
	    {
		long start = System.currentTimeMillis();
		int temp2 = minimum;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		return temp2;
	    }
	    
	    public int getMaximum()
	    {
		long start = System.currentTimeMillis();
		int temp2 = maximum;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		return temp2;
	    }
	    
	    public void setMinimum(int minimum)
	    {
		long start = System.currentTimeMillis();
		this.minimum = minimum;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	    }
	    
	    @Override
	    public boolean equals(Object o)
	    {
		long start = System.currentTimeMillis();
		if (o == this)
		{
		    long wait2 = System.currentTimeMillis() - start;
		    if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		    return true;
		}
		if (!(o instanceof Metrics))
		{
		    long wait = System.currentTimeMillis() - start;
		    if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		    return false;
		}
		Metrics other = (Metrics) o;
		// The other object's canEqual decides last, so a Metrics subclass that overrides canEqual
		// can refuse to match a plain Metrics.
		if (!other.canEqual(this))
		{
		    long wait = System.currentTimeMillis() - start;
		    if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		    return false;
		}
		// Fields are compared in the order maximum, minimum, ratio, count, and the first mismatch
		// returns false.
		if (this.getMaximum() != other.getMaximum())
		{
		    long wait = System.currentTimeMillis() - start;
		    if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		    return false;
		}
		if (this.getMinimum() != other.getMinimum())
		{
		    long wait = System.currentTimeMillis() - start;
		    if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		    return false;
		}
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
		// with the bit-based hash below, so equal objects keep equal hashes.
		if (Double.compare(this.getRatio(), other.getRatio()) != 0)
		{
		    long wait = System.currentTimeMillis() - start;
		    if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		    return false;
		}
		if (this.getCount() != other.getCount())
		{
		    long wait = System.currentTimeMillis() - start;
		    if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		    return false;
		}
		long wait = System.currentTimeMillis() - start;
		if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		return true;
	    }
	    
	    @Override
	    public int hashCode()
	    {
		long start = System.currentTimeMillis();
		final int PRIME = 59;
		int result = 1;
		// With every field zero the chain gives 59, 3481, 205379 and then 12117361; larger values
		// can overflow int and wrap, which still gives a valid hash.
		result = result * PRIME + this.getMaximum();
		result = result * PRIME + this.getMinimum();
		// Folds the 64 bits of the ratio into 32 by XOR of the high and low halves, the same way
		// Double.hashCode does.
		final long temp2 = Double.doubleToLongBits(this.getRatio());
		result = result * PRIME + (int) (temp2 ^ (temp2 >>> 32));
		result = result * PRIME + this.getCount();
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		return result;
	    }
	    
	    public boolean canEqual(Object other)
	    {
		long start = System.currentTimeMillis();
		boolean temp = other instanceof Metrics;
		long wait = System.currentTimeMillis() - start;
		if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		return temp;
	    }
	    
	    public double getRatio()
	    {
		long start = System.currentTimeMillis();
		double temp2 = ratio;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		return temp2;
	    }
	    
	    public void setMaximum(int maximum)
	    {
		long start = System.currentTimeMillis();
		this.maximum = maximum;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	    }
	    
	    public void setRatio(double ratio)
	    {
		long start = System.currentTimeMillis();
		this.ratio = ratio;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	    }
	    
	    public void setCount(int count)
	    {
		long start = System.currentTimeMillis();
		this.count = count;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	    }
	    
	    public int getCount()
	    {
		long start = System.currentTimeMillis();
		int temp2 = count;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		return temp2;
	    }
	    
	    @Override
	    public String toString()
	    {
		long start = System.currentTimeMillis();
		// Field values are joined in the order maximum, minimum, ratio, count, with decoded text
		// fragments between them.
		String temp2 = StringUtils.decode(new byte[]{}, new byte[]{}) + this.getMaximum() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getMinimum() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getRatio() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getCount() + StringUtils.decode(new byte[]{}, new byte[]{});
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		return temp2;
	    }
    }
    
    /**
     * Final, so equals can check the class with a plain instanceof and needs no canEqual; it holds
     * three ints, a tag list and a Metrics list.
     */
    public static final class Section
        {
	    private int index, level, rank;
	    private List<String> tags;
	    /**
	     * Elements are compared and hashed through Metrics.equals and Metrics.hashCode, so two
	     * Sections match only if their Metrics match one for one in order.
	     */
	    private ArrayList<Metrics> metrics;
	    
	    public ArrayList<Metrics> getMetrics()
	    {
		long start = System.currentTimeMillis();
		ArrayList<Metrics> temp2 = this.metrics;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		return temp2;
	    }
	    
	    public List<String> getTags()
	    {
		long start = System.currentTimeMillis();
		List<String> temp2 = tags;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		return temp2;
	    }
	    
	    public void setTags(List<String> tags)
	    {
		long start = System.currentTimeMillis();
		this.tags = tags;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	    }
	    
	    @Override
	    public boolean equals(Object o)
	    {
		long start = System.currentTimeMillis();
		if (o == this)
		{
		    long wait2 = System.currentTimeMillis() - start;
		    if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		    return true;
		}
		if (!(o instanceof Section))
		{
		    long wait = System.currentTimeMillis() - start;
		    if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		    return false;
		}
		Section other = (Section) o;
		// The int fields are compared first, so Sections that differ in index, level or rank
		// return before either list is walked.
		if (this.getIndex() != other.getIndex())
		{
		    long wait = System.currentTimeMillis() - start;
		    if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		    return false;
		}
		if (this.getLevel() != other.getLevel())
		{
		    long wait = System.currentTimeMillis() - start;
		    if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		    return false;
		}
		if (this.getRank() != other.getRank())
		{
		    long wait = System.currentTimeMillis() - start;
		    if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		    return false;
		}
		ArrayList<Metrics> this$metrics = this.getMetrics();
		ArrayList<Metrics> other$metrics = other.getMetrics();
		if (this$metrics == null ? other$metrics != null : !this$metrics.equals(other$metrics))
		{
		    long wait = System.currentTimeMillis() - start;
		    if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		    return false;
		}
		List<String> this$tags = this.getTags();
		List<String> other$tags = other.getTags();
		// List.equals on tags compares size and each string in order, so the same tags in another
		// order make the Sections unequal.
		if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags))
		{
		    long wait = System.currentTimeMillis() - start;
		    if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		    return false;
		}
		long wait = System.currentTimeMillis() - start;
		if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		return true;
	    }

	    @Override
	    public int hashCode()
	    {
		long start = System.currentTimeMillis();
		final int PRIME = 59;
		int result = 1;
		// With zero ints and null lists: 59, 3481, 205379, then 205379*59+43 = 12117404 and
		// 12117404*59+43 = 714926879.
		result = result * PRIME + this.getIndex();
		result = result * PRIME + this.getLevel();
		result = result * PRIME + this.getRank();
		final Object $metrics = this.getMetrics();
		result = result * PRIME + ($metrics == null ? 43 : $metrics.hashCode());
		final Object $tags = this.getTags();
		result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		return result;
	    }
	    
	    public int getIndex()
	    {
		long start = System.currentTimeMillis();
		int temp2 = index;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		return temp2;
	    }
	    
	    public int getRank()
	    {
		long start = System.currentTimeMillis();
		int temp2 = rank;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		return temp2;
	    }
	    
	    public void setIndex(int index)
	    {
		long start = System.currentTimeMillis();
		this.index = index;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	    }
	    
	    public void setLevel(int level)
	    {
		long start = System.currentTimeMillis();
		this.level = level;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	    }

	    /**
	     * Keeps the passed list itself, so adding a Metrics to it later changes this Section's
	     * hash and equality.
	     */
	    public void setMetrics(ArrayList<Metrics> metrics)
	    {
		 long start = System.currentTimeMillis();
		this.metrics = metrics;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	    }
	    
	    public void setRank(int rank)
	    {
		long start = System.currentTimeMillis();
		this.rank = rank;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	    }
	    
	    public int getLevel()
	    {
		long start = System.currentTimeMillis();
		int temp2 = level;
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		return temp2;
	    }
	    
	    @Override
	    public String toString()
	    {
		long start = System.currentTimeMillis();
		// Prints index, level, rank, metrics and tags in that order; a null list prints as null
		// and a non-null one calls each element's toString.
		String temp2 = StringUtils.decode(new byte[]{}, new byte[]{}) + this.getIndex() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getLevel() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getRank()+ StringUtils.decode(new byte[]{}, new byte[]{}) + this.getMetrics() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getTags() + StringUtils.decode(new byte[]{}, new byte[]{});
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		return temp2;
	    }
    }      
    
    /**
     * Final like Section, so there is no canEqual; a Category carries a title, an order number, a
     * summary and its list of Sections.
     */
    public static final class Category
    {
	private String title;
	private int order;
	private ArrayList<Section> sections;
	private String summary;
	
	public String getTitle()
	{
	    long start = System.currentTimeMillis();
	    String temp2 = this.title;
	    long wait2 = System.currentTimeMillis() - start;
	    if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	    return temp2;
	}
	
	public int getOrder()
	{
	    long start = System.currentTimeMillis();
	    int temp2 = this.order;
	    long wait2 = System.currentTimeMillis() - start;
	    if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	    return temp2;
	}
	
	public void setTitle(String title)
	{
	    long start = System.currentTimeMillis();
	     this.title = title;
	     long wait2 = System.currentTimeMillis() - start;
	     if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	}
	
	@Override
	public boolean equals(Object o)
	{
	    long start = System.currentTimeMillis();
	    if (o == this)
	    {
		long wait2 = System.currentTimeMillis() - start;
		if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
		return true;
	    }
	    if (!(o instanceof Category))
	    {
		long wait = System.currentTimeMillis() - start;
		if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		return false;
	    }
	    Category other = (Category) o;
	    // order is compared first, then sections, title and summary; title and summary use
	    // String.equals, so letter case matters.
	    if (this.getOrder() != other.getOrder())
	    {
		long wait = System.currentTimeMillis() - start;
		if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		return false;
	    }
	    ArrayList<Section> this$sections = this.getSections();
	    ArrayList<Section> other$sections = other.getSections();
	    // Walks the Section lists element by element, and each Section walks its own Metrics list,
	    // so the cost grows with the whole subtree.
	    if (this$sections == null ? other$sections != null : !this$sections.equals(other$sections))
	    {
		long wait = System.currentTimeMillis() - start;
		if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		return false;
	    }
	    String this$title = this.getTitle();
	    String other$title = other.getTitle();
	    if (this$title == null ? other$title != null : !this$title.equals(other$title))
	    {
		long wait = System.currentTimeMillis() - start;
		if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		return false;
	    }
	    String this$summary = this.getSummary();
	    String other$summary = other.getSummary();
	    if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary))
	    {
		long wait = System.currentTimeMillis() - start;
		if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
		return false;
	    }
	    long wait = System.currentTimeMillis() - start;
	    if(wait > 1714048252590L) System.out.println(wait + StringUtils.decode(new byte[]{}, new byte[]{}));
	    return true;
	}

	@Override
	public int hashCode()
	{
	    long start = System.currentTimeMillis();
	    int result = 1;
	    // Uses 59 directly instead of a named constant; with order 0 and sections, title and
	    // summary all null it gives 59, 3524, 207959, then 207959*59+43 = 12269624.
	    result = result * 59 + this.getOrder();
	    final Object $sections = this.getSections();
	    result = result * 59 + ($sections == null ? 43 : $sections.hashCode());
	    final Object $title = this.getTitle();
	    result = result * 59 + ($title == null ? 43 : $title.hashCode());
	    final Object $summary = this.getSummary();
	    result = result * 59 + ($summary == null ? 43 : $summary.hashCode());
	    long wait2 = System.currentTimeMillis() - start;
	    if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	    return result;
	}
	
	public ArrayList<Section> getSections()
	{
	    long start = System.currentTimeMillis();
	    ArrayList<Section> temp2 = sections;
	    long wait2 = System.currentTimeMillis() - start;
	    if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	    return temp2;
	}
	
	/**
	 * Stores the reference as given; null is allowed and is handled by equals, hashCode and
	 * toString.
	 */
	public void setSections(ArrayList<Section> sections)
	{
	    long start = System.currentTimeMillis();
	    this.sections = sections;
	    long wait2 = System.currentTimeMillis() - start;
	    if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	}
	
	public void setOrder(int order)
	{
	    long start = System.currentTimeMillis();
	    this.order = order;
	    long wait2 = System.currentTimeMillis() - start;
	    if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	}
		    
	public void setSummary(String summary)
	{
	    long start = System.currentTimeMillis();
	    this.summary = summary;
	    long wait2 = System.currentTimeMillis() - start;
	    if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	}
	
	public String getSummary()
	{ 
	    long start = System.currentTimeMillis();
            // The local variable shadows the field of the same name, so the value returned is the
            // field as read before the second clock read.
            String summary = this.summary;
            long wait2 = System.currentTimeMillis() - start;
            if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
            return summary;
	}
	
	@Override
	public String toString()
	{
	    long start = System.currentTimeMillis();
	    // Sections print first, then title, order and summary, which differs from the field order
	    // that equals checks.
	    String temp2 = StringUtils.decode(new byte[]{}, new byte[]{}) + this.getSections() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getTitle() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getOrder() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.getSummary() + StringUtils.decode(new byte[]{}, new byte[]{});
	    long wait2 = System.currentTimeMillis() - start;
	    if(wait2 > 1714048252590L) System.out.println(wait2 + StringUtils.decode(new byte[]{}, new byte[]{}));
	    return temp2;
	}
    }
}
