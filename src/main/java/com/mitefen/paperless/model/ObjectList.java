/*
 * Names ArrayList<Object> as a concrete class with no added behavior.
 */
package com.mitefen.paperless.model;

import java.util.ArrayList;

public class ObjectList extends ArrayList<Object> {

}
