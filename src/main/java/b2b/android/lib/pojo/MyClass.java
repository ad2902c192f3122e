/*
 * Empty class with no fields, methods or superclass besides Object.
 */
package b2b.android.lib.pojo;

public class MyClass
{
}
