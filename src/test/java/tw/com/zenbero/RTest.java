/*
 * Checks by reflection that the R id tables are consistent. Each nested class other than styleable
 * needs ids with package byte 0x7f, a type byte no other class uses, and no repeats. Each
 * styleable array must be strictly ascending, with each index field pointing inside its array.
 */
package tw.com.zenbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RTest {

	@Test
	public void eachTypeHasItsOwnTypeByteAndDistinctIds() throws Exception {
		Set<Integer> typeBytes = new HashSet<Integer>();
		int types = 0;
		for (Class<?> type : R.class.getDeclaredClasses()) {
			if (type == R.styleable.class)
				continue;
			types++;
			Field[] fields = type.getDeclaredFields();
			assertTrue(type.getSimpleName() + " is empty", fields.length > 0);
			// The first field sets the class's type byte, e.g. 0x7f040001 gives 0x04, and every
			// later field must match it.
			int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
			assertTrue(type.getSimpleName() + " shares its type byte", typeBytes.add(typeByte));
			Set<Integer> ids = new HashSet<Integer>();
			for (Field field : fields) {
				int id = field.getInt(null);
				String name = type.getSimpleName() + "." + field.getName();
				assertEquals(name + " package byte", 0x7f, id >>> 24);
				assertEquals(name + " type byte", typeByte, (id >> 16) & 0xff);
				assertTrue(name + " repeats an id", ids.add(id));
			}
		}
		// Twelve nested classes are expected besides styleable.
		assertEquals(12, types);
	}

	@Test
	public void styleableArraysAreSortedAndIndexTheAppsAttributes() throws Exception {
		int ownAttributes = 0;
		for (Field field : R.styleable.class.getDeclaredFields()) {
			if (field.getType() == int[].class) {
				int[] attrs = (int[]) field.get(null);
				for (int i = 1; i < attrs.length; i++)
					assertTrue(field.getName() + " is not sorted", attrs[i - 1] < attrs[i]);
				continue;
			}
			// The limit of two keeps underscores inside the attribute name, so
			// "ToggleImageButton_checked" yields the array name and "checked".
			String[] viewAndAttr = field.getName().split("_", 2);
			int[] attrs = (int[]) R.styleable.class.getField(viewAndAttr[0]).get(null);
			int index = field.getInt(null);
			assertTrue(field.getName() + " is out of its array", index >= 0 && index < attrs.length);
			// Attributes prefixed "android_" are skipped; only the rest are matched against
			// R.attr.
			if (!viewAndAttr[1].startsWith("android_")) {
				assertEquals(field.getName(), R.attr.class.getField(viewAndAttr[1]).getInt(null), attrs[index]);
				ownAttributes++;
			}
		}
		// The app-attribute index fields must number exactly as many as R.attr's fields.
		assertEquals(R.attr.class.getDeclaredFields().length, ownAttributes);
	}
}
