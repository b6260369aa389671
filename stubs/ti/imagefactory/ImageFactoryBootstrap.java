// Stand-in for the third-party Titanium module ti.imagefactory, whose code is not part of this project:
// it has no bindings to register.
package ti.imagefactory;

import org.appcelerator.kroll.KrollExternalModule;

public class ImageFactoryBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
	}
}
