package unnamed;

/*
 * The library's one short example: runs the three network steps in turn on one shared CipherState
 * and prints, in hex, a few of the fields that each step wrote.
 */
final class Example
{
	public static void main(String[] args)
	{
		CipherState state = new CipherState();
		state.D = 0x0123456789abcdefL;
		state.T = 0xfedcba9876543210L;
		state.ab = 0x00ff00ff00ff00ffL;
		state.aZ = 0x0f0f0f0f0f0f0f0fL;

		BlockProcessor step = new BitsliceTransform(state, (byte) 0);
		step.transform(null, null);
		print("BitsliceTransform", "ap", state.ap, "W", state.W);

		step = new BitslicedRound(state, (byte) 0);
		step.transform(null, null);
		print("BitslicedRound", "cb", state.cb, "aL", state.aL);

		step = new RoundFunction(state);
		step.transform(null, null);
		print("RoundFunction", "aw", state.aw, "b", state.b);
	}

	private static void print(String step, String name1, long value1, String name2, long value2)
	{
		System.out.printf("%s: %s=%016x %s=%016x%n", step, name1, value1, name2, value2);
	}
}
