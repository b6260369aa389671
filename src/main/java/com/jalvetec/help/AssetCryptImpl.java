/*
 * Serves script text by path: readAsset looks the path up in a fixed table of offset/length
 * ranges, passes that slice of one shared byte array to TiVerify.filterDataInRange through
 * reflection, and turns the returned bytes into a String. The byte array and the table are each
 * built once, when the class loads, and the table is then frozen. An unknown path gives null, and
 * a failed reflective call is logged and gives an empty string.
 */
package com.jalvetec.help;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

/*
 * Holds the asset lookup table, which maps asset names to byte ranges, and the code that
 * reads an asset's text from those bytes.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

  /**
   * ISO-8859-1 turns each char into exactly one byte, so character positions in the returned
   * string line up with the byte offsets in the range table.
   */
  private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	
	private static String initAssetsBytes() {
		// The encrypted script payload is not part of the sources.
		return "";
	}

	private static Map<String, Range> initAssets() {
		Map<String, Range> assets = new HashMap<String, Range>();
		// The ranges sit back to back, each starting where the previous one ends: 0 + 2000 = 2000
		// for CompanyTab.js, then 2000 + 2464 = 4464, and so on up to 102960 + 1680 = 104640. Any
		// entry added here has to point at a matching slice of the byte string.
		assets.put("alloy/widgets/com.orthlieb.combobox/controllers/widget.js", new Range(0, 2000));
		assets.put("alloy/controllers/CompanyTab.js", new Range(2000, 2464));
		assets.put("alloy/styles/FAQTab.js", new Range(4464, 96));
		assets.put("alloy/styles/CompanyTab.js", new Range(4560, 432));
		assets.put("alloy/widgets/toasty/controllers/widget.js", new Range(4992, 2272));
		assets.put("alloy/constants.js", new Range(7264, 4880));
		assets.put("alloy/widget.js", new Range(12144, 816));
		assets.put("alloy/widgets/nl.fokkezb.button/styles/widget.js", new Range(12960, 384));
		assets.put("alloy/controllers/index.js", new Range(13344, 6032));
		assets.put("alloy/backbone.js", new Range(19376, 16304));
		assets.put("app.js", new Range(35680, 480));
		assets.put("alloy/widgets/nl.fokkezb.button/styles/title.js", new Range(36160, 304));
		assets.put("alloy/underscore.js", new Range(36464, 13616));
		assets.put("alloy/models/UserDetails.js", new Range(50080, 528));
		assets.put("alloy/controllers/allTabs.js", new Range(50608, 1440));
		assets.put("alloy/controllers/FAQTab.js", new Range(52048, 976));
		assets.put("alloy/widgets/toasty/styles/widget.js", new Range(53024, 800));
		assets.put("MyActivityIndicator.js", new Range(53824, 624));
		assets.put("alloy/sync/properties.js", new Range(54448, 1104));
		assets.put("alloy/widgets/nl.fokkezb.button/controllers/widget.js", new Range(55552, 4784));
		assets.put("alloy/widgets/nl.fokkezb.button/styles/icon.js", new Range(60336, 304));
		assets.put("ImageGalleryView.js", new Range(60640, 6688));
		assets.put("alloy/controllers/SettingsTab.js", new Range(67328, 5952));
		assets.put("alloy/styles/pickerRowItem.js", new Range(73280, 80));
		assets.put("alloy/styles/SettingsTab.js", new Range(73360, 1216));
		assets.put("alloy/styles/SubmitQuestionTab.js", new Range(74576, 1168));
		assets.put("alloy/controllers/SubmitQuestionTab.js", new Range(75744, 7072));
		assets.put("nl.fokkezb.button/styles.js", new Range(82816, 4352));
		assets.put("alloy/CFG.js", new Range(87168, 128));
		assets.put("alloy/widgets/com.orthlieb.combobox/controllers/pickerview.js", new Range(87296, 1536));
		assets.put("alloy/styles/index.js", new Range(88832, 1344));
		assets.put("alloy.js", new Range(90176, 5728));
		assets.put("alloy/controllers/pickerRowItem.js", new Range(95904, 720));
		assets.put("alloy/styles/allTabs.js", new Range(96624, 640));
		assets.put("alloy/widgets/nl.fokkezb.button/controllers/icon.js", new Range(97264, 2368));
		assets.put("alloy/widgets/com.orthlieb.combobox/styles/widget.js", new Range(99632, 208));
		assets.put("alloy/models/Categories.js", new Range(99840, 400));
		assets.put("alloy/controllers/BaseController.js", new Range(100240, 1792));
		assets.put("alloy/widgets/com.orthlieb.combobox/styles/pickerview.js", new Range(102032, 928));
		assets.put("alloy/widgets/nl.fokkezb.button/controllers/title.js", new Range(102960, 1680));

		// Wrapping the map as unmodifiable fixes the table after class loading, so lookups from
		// readAsset always see the same entries.
		return Collections.unmodifiableMap(assets);
	}
	
	private static final Map<String, Range> assets = initAssets();
	
	@Override
	public String readAsset(String path) {
		// The lookup needs an exact path match, so "app.js" yields Range(35680, 480), while
		// "/app.js" yields null.
		Range r = assets.get(path);
		// The String constructor decodes the returned bytes with the platform default charset.
		return r == null ? null : new String(filterDataInRange(assetsBytes, r.offset, r.length));
	}
	
	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		byte[] result;
		try {
			// Because the class and method are resolved by name at run time, a missing class or
			// method, or an exception inside the call, ends up in the catch below.
			Class<?> impl = Class.forName("org.appcelerator.titanium.TiVerify");
			Method m = impl.getMethod("filterDataInRange", data.getClass(), Integer.TYPE, Integer.TYPE);
			// The Class object is passed as the receiver, and Method.invoke ignores the receiver
			// when the method is static.
			result = (byte[])m.invoke(impl, data, offset, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			// An empty array makes readAsset return an empty string rather than null, so a failed
			// read can be told apart from an unknown path.
			result = new byte[0];
		}
		return result;
	}

	private static class Range {
		int offset, length;
		
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
	
}
