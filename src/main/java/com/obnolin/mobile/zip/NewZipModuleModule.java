package com.obnolin.mobile.zip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

/**
 * The module's Java side: NewZipModuleModulePrototype hands script calls to these methods.
 */
public class NewZipModuleModule extends KrollModule
{
	private static final String TAG = "NewZipModuleModule";

	private String exampleProp = "hello world";

	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "new_zip_module created for " + app.getPackageName());
	}

	/**
	 * Extracts every entry into the folder that holds the zip, and returns that folder's path.
	 */
	public String unZip(String zipPath) throws IOException
	{
		File folder = new File(zipPath).getAbsoluteFile().getParentFile();
		try (ZipFile zip = new ZipFile(zipPath)) {
			for (ZipEntry entry : Collections.list(zip.entries())) {
				File target = new File(folder, entry.getName());
				if (entry.isDirectory()) {
					target.mkdirs();
					continue;
				}
				target.getParentFile().mkdirs();
				try (InputStream in = zip.getInputStream(entry)) {
					Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
		return folder.getPath();
	}

	/**
	 * Writes a zip at zipPath holding each file as an entry named by its file name, and returns zipPath.
	 */
	public String createZip(Object[] files, String zipPath) throws IOException
	{
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
			for (Object file : files) {
				File source = new File(String.valueOf(file));
				out.putNextEntry(new ZipEntry(source.getName()));
				Files.copy(source.toPath(), out);
				out.closeEntry();
			}
		}
		return zipPath;
	}

	public String example()
	{
		return "hello world";
	}

	public String getExampleProp()
	{
		return exampleProp;
	}

	public void setExampleProp(String value)
	{
		exampleProp = value;
	}
}
