/*
 * Calls the zip module from script. Each test builds a script string, evaluates it with run and
 * checks the returned value or the files it wrote. File paths reach the scripts through quote, and
 * each test gets an empty temporary folder. The last test catches errors inside the script, so a
 * failing Java call is checked through the error's message text.
 */
package com.obnolin.mobile.zip;

import static com.obnolin.mobile.zip.NewZipModuleExample.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The zip module as a script calls it, set up as NewZipModuleExample does.
 */
public class NewZipModuleModuleTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Creates parent folders first, so a name with a subfolder such as in/b.txt can be written.
	 */
	private File write(String name, String text) throws Exception {
		File file = new File(folder.getRoot(), name);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/**
	 * getEntry gives null for an absent name, and getInputStream then throws, so a missing entry
	 * fails the test.
	 */
	private static String read(ZipFile zip, String name) throws Exception {
		return new String(zip.getInputStream(zip.getEntry(name)).readAllBytes(), StandardCharsets.UTF_8);
	}

	/**
	 * Backslashes are doubled so the script literal keeps them: C:\tmp becomes 'C:\\tmp', which
	 * the script reads back as C:\tmp, not as a tab.
	 */
	private static String quote(File file) {
		return "'" + file.getPath().replace("\\", "\\\\") + "'";
	}

	@Test
	public void createZipHoldsEachFile() throws Exception {
		// b lies in a subfolder, but its entry must carry only the file name, so the zip holds
		// exactly a.txt and b.txt.
		File a = write("a.txt", "alpha"), b = write("in/b.txt", "beta");
		File zipFile = new File(folder.getRoot(), "out.zip");
		// createZip returns the path it was given, so the script result equals zipFile's path.
		assertEquals(zipFile.getPath(), run("zip.createZip([" + quote(a) + ", " + quote(b) + "], " + quote(zipFile) + ")"));
		try (ZipFile zip = new ZipFile(zipFile)) {
			assertEquals(2, zip.size());
			assertEquals("alpha", read(zip, "a.txt"));
			assertEquals("beta", read(zip, "b.txt"));
		}
	}

	@Test
	public void unZipExtractsFoldersAndFilesBesideTheZip() throws Exception {
		File zipFile = new File(folder.getRoot(), "in.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
			// putNextEntry closes the previous entry and closing the stream finishes the zip, so
			// no closeEntry calls are needed.
			out.putNextEntry(new ZipEntry("docs/"));
			out.putNextEntry(new ZipEntry("docs/a.txt"));
			out.write("alpha".getBytes(StandardCharsets.UTF_8));
			out.putNextEntry(new ZipEntry("b.txt"));
			out.write("beta".getBytes(StandardCharsets.UTF_8));
		}
		// unZip extracts beside the zip and returns its parent folder, here the temporary root, so
		// docs/a.txt must appear under that root.
		assertEquals(folder.getRoot().getPath(), run("zip.unZip(" + quote(zipFile) + ")"));
		assertEquals("alpha", new String(Files.readAllBytes(new File(folder.getRoot(), "docs/a.txt").toPath()), StandardCharsets.UTF_8));
		assertEquals("beta", new String(Files.readAllBytes(new File(folder.getRoot(), "b.txt").toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void exampleAndExampleProp() {
		assertEquals("hello world", run("zip.example()"));
		// Each run builds a new module object, so the read, the write and the second read must
		// share one script.
		assertEquals("hello world|set", run("var before = zip.exampleProp; zip.exampleProp = 'set'; before + '|' + zip.exampleProp"));
	}

	@Test
	public void createExampleAndTheCachedExampleBinding() {
		assertTrue(((Proxy) run("zip.createExample()")).getProxy() instanceof ExampleProxy);
		// Reading the binding twice must give the same object.
		assertEquals(Boolean.TRUE, run("zip.Example === zip.Example"));
		// That object is ExampleProxyPrototype's shared prototype.
		assertSame(ExampleProxyPrototype.getProxyPrototype(), run("zip.Example"));
	}

	@Test
	public void failuresReachTheScriptAsErrors() throws Exception {
		String missing = quote(new File(folder.getRoot(), "missing.zip"));
		// Each case pairs a script call with text its error message must contain. The missing-file
		// cases check only the file name.
		String[][] cases = {
			{ "zip.unZip()", "unZip: Invalid number of arguments. Expected 1 but got 0" },
			{ "zip.createZip('a', 'b')", "Invalid value, expected type Scriptable, got: a" },
			{ "zip.unZip(" + missing + ")", "missing.zip" },
			{ "zip.createZip([" + missing + "], " + quote(new File(folder.getRoot(), "out.zip")) + ")", "missing.zip" },
		};
		for (String[] c : cases) {
			// The script yields 'no error' when the call does not throw, so the contains check
			// then fails with that text as its message.
			String message = (String) run("try { " + c[0] + "; 'no error' } catch (e) { e.message }");
			assertTrue(message, message.contains(c[1]));
		}
	}
}
