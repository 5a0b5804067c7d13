package unnamed;

/*
 * One step of the bitsliced network, run on the CipherState that the processor was built on.
 */
interface BlockProcessor
{
	void transform(byte[] input, byte[] output);
}
