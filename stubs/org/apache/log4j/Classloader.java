/*
 * Stand-in for org.apache.log4j.Classloader, which no log4j release has. It decodes nothing: the
 * application name and version are taken and ignored, and every class is loaded by the class
 * loader that loaded this stand-in.
 */
package org.apache.log4j;

public class Classloader extends ClassLoader {

	public Classloader(String applicationName, String version) {
		super(Classloader.class.getClassLoader());
	}
}
