/*
 * Combines two ListSnapshot values and an IntKey into a composite key whose equality and hash
 * treat each field null-safely.
 */
package app.keys;

import keydata.IntKey;
import keydata.ListSnapshot;

public final class TripleKey
{
	public final ListSnapshot first;
	public final ListSnapshot second;
	public final IntKey third;
	
	public TripleKey(ListSnapshot first,ListSnapshot second,IntKey third)
	{
		this.first = first;
		this. second =  second;
		this.third = third;
	}
	
	@Override
	public final boolean equals(Object obj)
	{
		if (!(obj instanceof TripleKey)) return false;
			
			TripleKey other =  ((TripleKey)obj);
			return
					(first == null ? other.first == null : 	first.equals(other.first))   &&
					( second == null ? other.second == null : 	second.equals(other.second))  &&
					( third == null ? other.third == null : 	third.equals(other.third));
	}
	@Override
    public final int hashCode()
    {
        // XOR of the field hashes, with 0 for null. Swapping first and second leaves the hash
        // unchanged, but equals still tells such keys apart.
        return
                ( first == null ? 0 :  first.hashCode()) ^
                (  second == null ? 0 :   second.hashCode()) ^
                (  third == null ? 0 :   third.hashCode());
    }
	
	@Override
	public final String toString()
	{
		// third.value is read only when third is non-null; otherwise the text null is printed.
		return "[ "+first+" , "+ second+" : "+ ( third==null? "null" : third.value)+" ]";
	}
}
