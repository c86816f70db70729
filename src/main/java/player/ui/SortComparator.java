/*
 * Orders maps by the string under one key, ascending when the order text is asc in any letter case
 * and descending for any other text. String.compareTo is case-sensitive, so "B" sorts before "a".
 */
package player.ui;

import java.util.Comparator;
import java.util.HashMap;

public class SortComparator implements Comparator
{
    public final String sortOrder;
    public final String sortKey;
    public SortComparator(String key, String order) {
        this.sortKey = key;
        this.sortOrder = order;
    }
    @Override
    public int compare(Object obj1, Object obj2) {
        HashMap hashMap1 = (HashMap) obj1;
        HashMap hashMap2 = (HashMap) obj2;
        String str1 = (String) hashMap1.get(this.sortKey);
        String str2 = (String) hashMap2.get(this.sortKey);
        return this.sortOrder.toLowerCase().contentEquals("asc") ? str1.compareTo(str2) : str2.compareTo(str1);
    }
}
