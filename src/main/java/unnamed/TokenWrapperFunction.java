/*
 * Takes a list holding exactly one function and wraps that function in a TokenWrapper. The wrapper
 * code depends on kind: 0 maps to 21, 1 to 22 and any other value to 23.
 */
package unnamed;

import java.util.List;

public final class TokenWrapperFunction implements Function {
	public final byte kind;

	public TokenWrapperFunction(byte kind){
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj) {
		List params = (List) obj;
		if (params.size() != 1) {
			Assertions.fail("Function should have exactly 1 params, but %d were given.", params.size());
			// Reached only if fail returns; throwing here stops the call from going on with a
			// wrong parameter count.
			throw null;
		}
		Function func = (Function) params.get(0);
		switch (kind){
			case 0:
				return new TokenWrapper(func, (byte) 21);
			case 1:
				return new TokenWrapper(func, (byte) 22);
			default:
				return new TokenWrapper(func, (byte) 23);
		}
	}
}
