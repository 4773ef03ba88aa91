package com.zenbetra.kidzrhymes3d.encrytdecryption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
// Below SDK 17 a seeded SHA1PRNG gives the same key each time, as the JDK's does; Conscrypt's ignores the seed.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DesEncrypterTest {

	@Test
	public void decryptingWhatWasEncryptedGivesTheSameBytes() {
		// SDK 35 has no "Crypto" SecureRandom provider: take the branch used below SDK 17.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 16);
		byte[] video = new byte[1000];
		for (int i = 0; i < video.length; i++) {
			video[i] = (byte) (i * 7);
		}
		ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
		assertTrue(new DesEncrypter().encryptVideoFile(new ByteArrayInputStream(video), encrypted, video.length));
		assertFalse(Arrays.equals(video, Arrays.copyOf(encrypted.toByteArray(), video.length)));

		ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
		new DesEncrypter().decryptFile(new ByteArrayInputStream(encrypted.toByteArray()), decrypted, encrypted.size());
		assertArrayEquals(video, decrypted.toByteArray());
	}
}
