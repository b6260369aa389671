// Stand-in for the third-party Titanium module com.novelys.jpegencoder, whose code is not part of this project:
// it has no bindings to register.
package com.novelys.jpegencoder;

import org.appcelerator.kroll.KrollExternalModule;

public class JpegEncoderBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
	}
}
