/*
 * Pins the output of the three bitsliced processors with hashes of every CipherState field. Each
 * run fills a fresh state's fields, in name order, from SplittableRandom seeded 42 and XORed with
 * a flip mask. It then applies the processors in turn on that one state and reads the fields back
 * in the same order. The lane test flips one bit position in every field and requires that outputs
 * change only in that bit.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.SplittableRandom;
import java.util.function.Function;
import org.junit.jupiter.api.Test;

class BlockProcessorTest
{
	private static final Function<CipherState, BlockProcessor> BITSLICE_TRANSFORM =
			state -> new BitsliceTransform(state, (byte) 0);
	private static final Function<CipherState, BlockProcessor> BITSLICED_ROUND =
			state -> new BitslicedRound(state, (byte) 0);
	private static final Function<CipherState, BlockProcessor> ROUND_FUNCTION = RoundFunction::new;

	private static final Field[] FIELDS = CipherState.class.getDeclaredFields();

	static
	{
		// getDeclaredFields has no set order, so sorting fixes which random value each field gets
		// and the order the hashes cover.
		Arrays.sort(FIELDS, Comparator.comparing(Field::getName));
	}

	/** A state whose fields, in name order, hold successive SplittableRandom(42) values ^ flip. */
	private static CipherState filled(long flip) throws IllegalAccessException
	{
		CipherState state = new CipherState();
		SplittableRandom random = new SplittableRandom(42);
		for (Field field : FIELDS)
		{
			field.setLong(state, random.nextLong() ^ flip);
		}
		return state;
	}

	/**
	 * Runs the processors in turn, through BlockProcessor.transform, on one filled state and returns
	 * its fields in name order.
	 */
	@SafeVarargs
	private static long[] runOnFilled(long flip, Function<CipherState, BlockProcessor>... processors)
			throws IllegalAccessException
	{
		CipherState state = filled(flip);
		for (Function<CipherState, BlockProcessor> processor : processors)
		{
			// Null buffers are passed because the processors work only through the state.
			processor.apply(state).transform(null, null);
		}
		long[] values = new long[FIELDS.length];
		for (int i = 0; i < FIELDS.length; i++)
		{
			values[i] = FIELDS[i].getLong(state);
		}
		return values;
	}

	@Test
	void bitsliceTransformStep() throws IllegalAccessException
	{
		assertEquals(-1955164324, Arrays.hashCode(runOnFilled(0, BITSLICE_TRANSFORM)));
	}

	@Test
	void oneBitslicedRound() throws IllegalAccessException
	{
		assertEquals(1906512078, Arrays.hashCode(runOnFilled(0, BITSLICED_ROUND)));
	}

	@Test
	void roundFunctionStep() throws IllegalAccessException
	{
		assertEquals(1495042737, Arrays.hashCode(runOnFilled(0, ROUND_FUNCTION)));
	}

	@Test
	void processorsOnOneStateChainTheirResults() throws IllegalAccessException
	{
		// Each step sees the fields the previous one wrote, so this hash pins the combined chain.
		long[] chained = runOnFilled(0, BITSLICE_TRANSFORM, BITSLICED_ROUND, ROUND_FUNCTION);
		assertEquals(1710527782, Arrays.hashCode(chained));
	}

	@Test
	void everyProcessorKeepsLanesApartAndNeedsAState() throws IllegalAccessException
	{
		for (Function<CipherState, BlockProcessor> processor :
				List.of(BITSLICE_TRANSFORM, BITSLICED_ROUND, ROUND_FUNCTION))
		{
			long[] plain = runOnFilled(0, processor);
			for (int k = 0; k < 64; k++)
			{
				long lane = 1L << k;
				long[] flipped = runOnFilled(lane, processor);
				for (int i = 0; i < FIELDS.length; i++)
				{
					// For k = 3, lane is 8, so any difference outside bit 3 fails.
					assertEquals(0, (plain[i] ^ flipped[i]) & ~lane, FIELDS[i].getName() + " outside lane " + k);
				}
			}
			// Building on null sits outside assertThrows, so only transform may throw.
			BlockProcessor onNull = processor.apply(null);
			assertThrows(NullPointerException.class, () -> onNull.transform(null, null));
		}
	}
}
