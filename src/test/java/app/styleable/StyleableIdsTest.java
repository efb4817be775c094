/*
 * Requires every public field of StyleableIds, read as a static int array, to be strictly
 * ascending; a repeated id fails too, and the message names the field and index.
 */
package app.styleable;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class StyleableIdsTest {
    @Test
    public void everyTableIsAscending() throws IllegalAccessException {
        for (Field field : StyleableIds.class.getFields()) {
            int[] ids = (int[]) field.get(null);
            for (int i = 1; i < ids.length; i++) {
                assertTrue(field.getName() + " at " + i, ids[i - 1] < ids[i]);
            }
        }
    }
}
