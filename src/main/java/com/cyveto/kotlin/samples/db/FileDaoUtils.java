package com.cyveto.kotlin.samples.db;

/**
 * Type of the reading screens' fileDao field, which they declare but never fill or call; it keeps
 * no table of its own.
 */
public class FileDaoUtils {
}
