/*
 * Checks by reflection that each nested class of R holds only static int ids with top byte 0x7f,
 * one type byte per class that no other class shares, and low 16 bits unique within the class.
 */
package com.pritavo.books11837;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackageTypeEntry() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> entries = new HashSet<>();
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name, Modifier.isStatic(field.getModifiers()) && field.getType() == int.class);
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                // The first field fixes the class's type byte, e.g. 0x7f030005 gives type 0x03 and
                // entry 0x0005.
                if (typeByte == null) typeByte = (id >> 16) & 0xff;
                assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
                assertTrue(name + " entry twice", entries.add(id & 0xffff));
            }
            assertTrue(type.getSimpleName() + " type byte used twice", types.add(typeByte));
        }
        // Exactly eight distinct type bytes are expected.
        assertEquals(8, types.size());
    }
}
