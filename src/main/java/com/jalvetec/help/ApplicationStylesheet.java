/*
 * Supplies the application's stylesheet and adds nothing to the inherited TiStylesheet behavior.
 */
package com.jalvetec.help;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
   
}
