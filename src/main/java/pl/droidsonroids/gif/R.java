package pl.droidsonroids.gif;

public final class R {
	private R() {
		//no instance
	}

	public static final class styleable {
		private styleable() {
			//no instance
		}

		public static final int[] GifTextureView = new int[]{R.attr.gifSource, R.attr.isOpaque};
		public static final int GifTextureView_gifSource = 0;
		public static final int GifTextureView_isOpaque = 1;

		public static final int[] GifView = new int[]{R.attr.freezesAnimation};
		public static final int GifView_freezesAnimation = 0;
	}


	public static final class attr {
		private attr() {
			//no instance
		}

		public static final int gifSource = 0x7f0400f4;
		public static final int isOpaque = 0x7f040114;
		public static final int freezesAnimation = 0x7f0400f2;
	}
}
