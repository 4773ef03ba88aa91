/*
 * Round-trips a 1000-byte pattern through DesEncrypter. One instance encrypts into memory and a
 * second one decrypts, and the bytes must match, which holds only if both instances derive the
 * same key. The same round trip is also run on streams whose available() reports 0, on a thread
 * with a time limit. A truncated ciphertext must make decryptFile return false.
 */
package com.zenbetra.kidzrhymes3d.encrytdecryption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.channels.Channels;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
// Below SDK 17 a seeded SHA1PRNG gives the same key each time, as the JDK's does; Conscrypt's ignores the seed.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DesEncrypterTest {

	/**
	 * Filled with (byte) (i × 7), so the pattern wraps: i = 37 gives 259, which is stored as 3.
	 */
	private final byte[] video = new byte[1000];

	@Before
	public void takeTheSeededBranch() {
		// SDK 35 has no "Crypto" SecureRandom provider: take the branch used below SDK 17.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 16);
		for (int i = 0; i < video.length; i++) {
			video[i] = (byte) (i * 7);
		}
	}

	@Test
	public void decryptingWhatWasEncryptedGivesTheSameBytes() {
		ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
		assertTrue(new DesEncrypter().encryptVideoFile(new ByteArrayInputStream(video), encrypted, video.length));
		// The first 1000 output bytes must differ from the input, so the data was really
		// transformed.
		assertFalse(Arrays.equals(video, Arrays.copyOf(encrypted.toByteArray(), video.length)));

		ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
		// The encrypted size, not 1000, is passed as the length to decrypt.
		new DesEncrypter().decryptFile(new ByteArrayInputStream(encrypted.toByteArray()), decrypted, encrypted.size());
		assertArrayEquals(video, decrypted.toByteArray());
	}

	@Test
	public void streamsThatReportNoAvailableBytesAreStillReadToTheEnd() throws Exception {
		// A channel's stream, as from a socket, says 0 bytes are available.
		FutureTask<byte[]> roundTrip = new FutureTask<>(() -> {
			ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
			assertTrue(new DesEncrypter().encryptVideoFile(
					Channels.newInputStream(Channels.newChannel(new ByteArrayInputStream(video))), encrypted, video.length));
			ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
			assertTrue(new DesEncrypter().decryptFile(
					Channels.newInputStream(Channels.newChannel(new ByteArrayInputStream(encrypted.toByteArray()))), decrypted, encrypted.size()));
			return decrypted.toByteArray();
		});
		Thread thread = new Thread(roundTrip);
		thread.setDaemon(true);
		thread.start();
		assertArrayEquals(video, roundTrip.get(10, TimeUnit.SECONDS));
	}

	@Test
	public void aCutEncryptedFileIsReportedAsNotDecrypted() {
		ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
		new DesEncrypter().encryptVideoFile(new ByteArrayInputStream(video), encrypted, video.length);
		// Dropping the last 5 bytes leaves the ciphertext incomplete.
		byte[] cut = Arrays.copyOf(encrypted.toByteArray(), encrypted.size() - 5);
		assertFalse(new DesEncrypter().decryptFile(new ByteArrayInputStream(cut), new ByteArrayOutputStream(), cut.length));
	}
}
