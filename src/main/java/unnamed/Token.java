/*
 * Immutable token holding a name, a symbol, a type and an extra value; the three-argument
 * constructor sets extra to -1.
 */
package unnamed;

public final class Token {
	public final int extra;
	public final char symbol;
	public final byte type;
	public final String name;

	public Token(String str, int sym, int type){
		extra = -1;
		name = str;
		// The casts keep the low 16 bits of sym and the low 8 bits of type.
		this.symbol = (char) sym;
		this.type = (byte) type;
	}

	public Token(String str, int sym, int type, int extra){
		this.extra = extra;
		name = str;
		this.symbol = (char) sym;
		this.type = (byte) type;
	}
}
