// Stand-in for the Titanium SDK: what a Rhino proxy object holds as its Java proxy.
package org.appcelerator.kroll;

public interface KrollProxySupport
{
}
