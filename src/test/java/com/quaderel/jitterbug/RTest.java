/*
 * Reflects over every nested class of R and checks that each static int id is unique and has 0x7f
 * in its top byte. It also checks that each class owns one type byte that no other class reuses,
 * and that the low 16 bits equal the field's position in name order.
 */
package com.quaderel.jitterbug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueTypedAndNumberedInNameOrder() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Map<Integer, String> typeOwner = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // getDeclaredFields has no fixed order, so sorting by String.compareTo gives the
            // positions ids are checked against; "Zeta" sorts before "alpha".
            Arrays.sort(fields, Comparator.comparing(Field::getName));
            for (int entry = 0; entry < fields.length; entry++) {
                int id = fields[entry].getInt(null);
                String where = type.getSimpleName() + "." + fields[entry].getName();
                assertTrue("repeated id " + where, ids.add(id));
                assertEquals("package byte of " + where, 0x7f, id >>> 24);
                int typeByte = (id >> 16) & 0xff;
                typeOwner.putIfAbsent(typeByte, type.getSimpleName());
                assertEquals("type byte of " + where, type.getSimpleName(), typeOwner.get(typeByte));
                // Because >> binds tighter than &, this takes the first sorted field's type byte,
                // and every field in the class must match it.
                assertEquals("type byte of " + where, fields[0].getInt(null) >> 16 & 0xff, typeByte);
                // For example, the third field by name (entry 2) must have an id ending in 0x0002.
                assertEquals("entry number of " + where, entry, id & 0xffff);
            }
        }
    }
}
