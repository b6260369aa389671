// Stand-in for the Titanium SDK: a module's bootstrap class, which the runtime calls when it starts.
package org.appcelerator.kroll;

public interface KrollExternalModule
{
	void bootstrap();
}
