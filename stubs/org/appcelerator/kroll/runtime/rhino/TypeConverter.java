// Stand-in for the Titanium SDK: turns script values into Java values.
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class TypeConverter
{
	public static String jsObjectToJavaString(Object value, Scriptable scope)
	{
		return value == null || value instanceof Undefined ? null : Context.toString(value);
	}

	public static Object[] jsArrayToJavaObjectArray(Scriptable array, Scriptable scope)
	{
		Object[] values = Context.getCurrentContext().getElements(array);
		for (int i = 0; i < values.length; i++) {
			values[i] = Context.jsToJava(values[i], Object.class);
		}
		return values;
	}
}
