package com.jalvetec;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.ManifestFactory;
import org.robolectric.internal.ManifestIdentifier;

/**
 * Starts the app whose manifest @Config names, e.g. src/main/help/AndroidManifest.xml, with
 * target/help.ap_, which the build packages from that manifest.
 */
public class HonProRunner extends RobolectricTestRunner {
	public HonProRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected ManifestFactory getManifestFactory(Config config) {
		return c -> {
			Path manifest = Paths.get(c.manifest());
			String app = manifest.getParent().getFileName().toString();
			return new ManifestIdentifier(null, manifest, null, null, Collections.emptyList(), Paths.get("target", app + ".ap_"));
		};
	}
}
