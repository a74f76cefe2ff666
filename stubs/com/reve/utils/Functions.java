/*
 * Stand-in for the outside library class com.reve.utils.Functions, which no registry serves. It
 * holds only the shared random source this project calls.
 */
package com.reve.utils;

import java.util.Random;

public class Functions {

	public static Random random = new Random();
}
