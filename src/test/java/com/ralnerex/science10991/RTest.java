/*
 * Checks the generated id constants in R: one test pins a known id per resource kind, the other
 * uses reflection to require that every id has top byte 0x7f, that each nested class has its own
 * type byte, and that no id repeats.
 */
package com.ralnerex.science10991;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void readsOneIdOfEachType() {
        assertEquals(0x7f050021, R.color.black);
        assertEquals(0x7f07008b, R.drawable.ic_launcher_background);
        assertEquals(0x7f0801e6, R.id.webview);
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0d0000, R.mipmap.ic_launcher);
        assertEquals(0x7f0f001c, R.string.app_name);
        assertEquals(0x7f10020c, R.style.Theme_An_library_book7713);
        assertEquals(0x7f120001, R.xml.data_extraction_rules);
    }

    @Test
    public void idsCarryPackageAndOwnTypeByteAndAreUnique() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The shift binds tighter than the mask, so bits 16 to 23 are taken, so 0x7f050021
            // gives 0x05; a nested class without fields throws here.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(type.getSimpleName(), typeBytes.add(typeByte));
            for (Field field : fields) {
                int value = field.getInt(null);
                assertEquals(field.getName(), 0x7f, value >>> 24);
                assertEquals(field.getName(), typeByte, value >>> 16 & 0xff);
                assertTrue(field.getName(), ids.add(value));
            }
        }
        // Every add above had to succeed, so this also requires exactly eight nested classes.
        assertEquals(8, typeBytes.size());
    }
}
