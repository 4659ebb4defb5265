/*
 * Wraps a copied list with a count and a flag that is always false; equals and hashCode use the
 * list and flag but ignore count.
 */
package app.keys;

import java.util.ArrayList;

public final class ListHolder
{
	public final ArrayList items;
	public final int count;
	public final boolean flag;
	public ListHolder(int count,ArrayList items)
	{
		// A copy is stored, so later changes to the caller's list do not reach this holder.
		this.items=new ArrayList(items);
		this.count=count;
		this.flag = false;
	}
	@Override
	public final boolean equals(Object obj)
	{
		if (!(obj instanceof ListHolder)) return false;
			ListHolder other =  ((ListHolder)obj);
			return items.equals(other.items)&&(flag==other.flag);
	}
	@Override
    public final int hashCode()
    {
        return items.hashCode()^Boolean.valueOf(flag).hashCode();
    }
	@Override
	public final String toString()
	{
		return "{ "+items+" }";
	}
}
