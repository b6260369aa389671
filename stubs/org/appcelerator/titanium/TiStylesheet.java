// Stand-in for the Titanium SDK: the stylesheet an app installs; it holds no styles.
package org.appcelerator.titanium;

public class TiStylesheet
{
}
