/*
 * Answers the Titanium runtime's asset requests by looking up a script path in a fixed, read-only
 * index of byte ranges and decoding that slice of one shared byte table. Both static fields are
 * built once at class initialization, the table first, and are only read afterwards. readAsset
 * finds the range and passes the whole table with its offset and length to a TiVerify method
 * reached by reflection. An unknown path yields null, while a decoding failure is logged and
 * yields an empty string.
 */
package com.jalvetec.rmtsn;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

// Serves bundled assets out of one byte table, indexed by asset path to a byte range.
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

    /**
     * ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so a char's position in the
     * source string equals its byte offset in this table.
     */
    private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
    private static final Map<String, Range> assets = initAssets();

    /**
     * One slice of assetsBytes: offset is the index of its first byte and length its byte count,
     * both passed unchanged to the decoder.
     */
    private static class Range {
        int offset;
        int length;

        public Range(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }
    }

    private static String initAssetsBytes() {
        // The encrypted script payload is not part of the sources.
        return "";
    }

    private static Map<String, Range> initAssets() {
        Map<String, Range> assets = new HashMap<String, Range>();
        // The ranges tile the table end to end with no gap or overlap: each offset is the previous
        // offset plus its length (0 + 2000 = 2000 for the next entry), and the last ends at 102928
        // + 1680 = 104608, so a new entry must start there.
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
        assets.put("alloy/controllers/SubmitQuestionTab.js", new Range(75744, 7040));
        assets.put("nl.fokkezb.button/styles.js", new Range(82784, 4352));
        assets.put("alloy/CFG.js", new Range(87136, 128));
        assets.put("alloy/widgets/com.orthlieb.combobox/controllers/pickerview.js", new Range(87264, 1536));
        assets.put("alloy/styles/index.js", new Range(88800, 1344));
        assets.put("alloy.js", new Range(90144, 5728));
        assets.put("alloy/controllers/pickerRowItem.js", new Range(95872, 720));
        assets.put("alloy/styles/allTabs.js", new Range(96592, 640));
        assets.put("alloy/widgets/nl.fokkezb.button/controllers/icon.js", new Range(97232, 2368));
        assets.put("alloy/widgets/com.orthlieb.combobox/styles/widget.js", new Range(99600, 208));
        assets.put("alloy/models/Categories.js", new Range(99808, 400));
        assets.put("alloy/controllers/BaseController.js", new Range(100208, 1792));
        assets.put("alloy/widgets/com.orthlieb.combobox/styles/pickerview.js", new Range(102000, 928));
        assets.put("alloy/widgets/nl.fokkezb.button/controllers/title.js", new Range(102928, 1680));

        // Keys are compared by exact String equality, so a path with a leading slash or different
        // case misses; the wrapper keeps the shared index read-only.
        return Collections.unmodifiableMap(assets);
    }

    @Override
    public String readAsset(String path) {
        Range range = assets.get(path);
        // new String uses the platform default charset; a failed decode returns an empty array, so
        // the caller gets an empty string rather than null.
        return (range == null) ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
    }

    // Decodes the given range through TiVerify, looked up by reflection; returns an empty array on failure.
    private static byte[] filterDataInRange(byte[] data, int offset, int length) {
        byte[] result;
        try {
            Class<?> tiVerifyClass = Class.forName("org.appcelerator.titanium.TiVerify");
            // data.getClass() is byte[].class, so this selects the overload taking a byte array
            // and two ints.
            Method filterMethod = tiVerifyClass.getMethod("filterDataInRange", data.getClass(), int.class, int.class);
            result = (byte[]) filterMethod.invoke(tiVerifyClass, data, offset, length);
        } catch (Exception e) {
            Log.e("AssetCryptImpl", "Unable to load asset data.", e);
            result = new byte[0];
        }
        return result;
    }
}
