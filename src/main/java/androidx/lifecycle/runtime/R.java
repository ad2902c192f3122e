package androidx.lifecycle.runtime;

public final class R {
	private R() {
		super();
	}

	public static final class id {
		public static final int view_tree_lifecycle_owner = 2131367918;

		private id() {
			super();
		}
	}
}
