/*
 * Response subtype that adds no fields or methods of its own.
 */
package b2b.android.lib.pojo;

public class AnnouncementList extends Response
{
}
