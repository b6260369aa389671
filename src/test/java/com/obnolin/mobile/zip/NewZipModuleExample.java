package com.obnolin.mobile.zip;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;

/**
 * Runs a script file with the zip module as `zip`, doing the part of Titanium's runtime, which is
 * not available: usage NewZipModuleExample SCRIPT. Prints the script's result or its error.
 */
public class NewZipModuleExample {
	public static void main(String[] args) throws IOException {
		String script = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
		try {
			System.out.println(Context.toString(run(script)));
		} catch (RhinoException e) {
			System.out.println(e.getMessage());
		}
	}

	// Bootstraps the module, creates the module object by its name as a script's require would
	// give it, and evaluates the script with it bound to `zip`.
	static Object run(String script) {
		new NewZipModuleBootstrap().bootstrap();
		Context cx = Context.enter();
		try {
			Scriptable scope = RhinoRuntime.getGlobalScope();
			scope.put("zip", scope, ProxyFactory.createRhinoProxy(cx, scope, "com.obnolin.mobile.zip.NewZipModuleModule", new Object[0]));
			return cx.evaluateString(scope, script, "script", 1, null);
		} finally {
			Context.exit();
		}
	}
}
