/*
 * Holds a track's title, artist, album, genre and url, along with its position, rating, duration,
 * volume and its created and played times, in mutable fields. The full constructor sets every
 * field at once, while the no-argument constructor leaves them to the setters one at a time. The
 * static helpers called from setters and constructors read no field, and their results are
 * discarded, so the stored values are exactly what callers pass in.
 */
package app.model;

public class Track2 {
  
    private Long id;
	private String title;
	private String artist;
	private String album;
	private String genre;
	private int position;
	private String url;
	private int rating;
	private int duration;
	private long created;
	private int volume;
	private long played;
	
	public Long getId() {
		return this.id;
	}

	public String getArtist() {
		return this.artist;
	}

	public String getUrl() {
		return this.url;
	}
  
	public void setPosition(int position) {
		this.position = position;
		noOp(0.18640975997528753, "myssomiw", "elhrmhfiq");
	}

	public String getTitle() {
		return this.title;
	}

	public void setCreated(long created) {
		this.created = created;
		floatConstant(2073943115, -3370815785757005413L);
	}

	public void setRating(int rating) {
		this.rating = rating;
		noOp(0.08930037736312324, "yqshmeygql", "nkunwl");
	}

	public String getGenre() {
		return this.genre;
	}
  
	public int getDuration() {
		return this.duration;
	}

	public void setGenre(String genre) {
		this.genre = genre;
	}

	public void setDuration(int duration) {
		this.duration = duration;
		noOp(0.886325682911513, "rrpg", "mmrgaulhko");
	}

	public void setArtist(String artist) {
		this.artist = artist;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	public long getPlayed() {
		return this.played;
	}
	
	/**
	 * Takes twelve arguments in field order. rating, duration and volume are all int, and rating
	 * and duration sit next to each other, so swapping them compiles without error.
	 */
	public Track2(Long id, String title, String artist, String album, String genre, int position, String url, int rating, int duration, long created, int volume, long played) {
		floatConstant(-837481396, 3958109750938786241L);
		this.id = id;
		this.title = title;
		this.artist = artist;
		this.album = album;
		noOp(0.2401172338975064, "fhkeu", "gnkemngk");
		this.genre = genre;
		this.position = position;
		this.url = url;
		this.rating = rating;
		doubleConstant();
		this.duration = duration;
		this.created = created;
		this.volume = volume;
		this.played = played;
		doubleConstant();
	}

	public int getPosition() {
		return this.position;
	}

	public void setVolume(int volume) {
		this.volume = volume;
		doubleConstant();
	}

	public void setAlbum(String album) {
		this.album = album;
		noOp(0.04181105829397824, "pgal", "crejmwso");
	}
	
	public long getCreated() {
		return this.created;
	}

	public int getRating() {
		return this.rating;
	}

	public int getVolume() {
		return this.volume;
	}

	public void setUrl(String url) {
		this.url = url;
		floatConstant(1026692882, -327292310828682326L);
	}

	public String getAlbum() {
		return this.album;
	}
  
	public void setTitle(String title) {
		this.title = title;
		floatConstant(524783231, -2230295531547267390L);
	}
	
	public void setPlayed(long played) {
		this.played = played;
		noOp(0.8414980884811603, "flnhqvisl", "cercwk");
	}
	
	/**
	 * Leaves every reference field null and every number zero, because nothing here assigns a
	 * default.
	 */
	public Track2() {
		floatConstant(2129275260, -7315739966210237342L);
	}

	/**
	 * Returns the same constant whatever key and seed are passed.
	 */
	public static float floatConstant(int key, long seed) {
		return 0.6615068F;
	}

	/**
	 * Empty body, so calls to it change nothing.
	 */
	public static void noOp(double weight, String first, String second) {
	}

	/**
	 * Returns a fixed value and has no side effects.
	 */
	public static double doubleConstant() {
		return 0.30615021060001024;
	}
}
