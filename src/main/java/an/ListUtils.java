/*
 * Copies each element an ItemSequence yields, in iteration order, into a new ArrayList.
 */
package an;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.ListFunctions;

public final class ListUtils extends BaseListUtils {
    public static final List toList(ItemSequence sequence) {
        Iterator iterator = sequence.iterator();
        ArrayList arrayList = new ArrayList();


        while (iterator.hasNext()) {
            Object element = iterator.next();
            Object item = element;
            arrayList.add(item);
        }

        // The returned list is whatever normalize gives back for the filled list.
        return ListFunctions.normalize(arrayList);
    }
}
