/*
 * Holds one value object and one int, and each group of methods reads them with its own meaning.
 * The meanings are an HPKE elliptic-curve key encapsulation (HKDF helper plus KEM choice), a
 * per-track sample stream over a MediaLoader, a Bitmap-to-bytes transcoder (format plus quality),
 * and a transport-stream reader factory whose int is a flag mask. The others are a cursor into a
 * SparseArray, two variable-length integer readers, a word-window hash encoder and a JSON writer.
 * The constructor used decides which methods fit; a method whose cast does not match the stored
 * value throws ClassCastException.
 */
package app.core;


import android.graphics.Bitmap;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

import javax.crypto.Mac;
import com.google.crypto.tink.hybrid.internal.HpkeUtil;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import java.nio.charset.StandardCharsets;
import com.google.protobuf.MessageLite;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ts.Ac3Reader;
import com.google.android.exoplayer2.extractor.ts.Ac4Reader;
import com.google.android.exoplayer2.extractor.ts.AdtsReader;
import com.google.android.exoplayer2.extractor.ts.DtsReader;
import com.google.android.exoplayer2.extractor.ts.DvbSubtitleReader;
import com.google.android.exoplayer2.extractor.ts.H264Reader;
import com.google.android.exoplayer2.extractor.ts.H265Reader;
import com.google.android.exoplayer2.extractor.ts.Id3Reader;
import com.google.android.exoplayer2.extractor.ts.LatmReader;
import com.google.android.exoplayer2.extractor.ts.MpegAudioReader;
import com.google.android.exoplayer2.extractor.ts.PassthroughSectionPayloadReader;
import com.google.android.exoplayer2.extractor.ts.SectionReader;
import com.google.android.exoplayer2.extractor.ts.SeiReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public final class MediaParser implements ResourceTranscoder, SampleSource, KeyEncapsulation, ResultContinuation, JsonWritable {
	public final Object value;
	public int position;

	/**
	 * Code 8 stores Reader(8), 10 stores ScratchBuffer(8), 17 stores an empty SparseArray with the
	 * cursor at -1, and any other code stores JPEG at quality 100 for transcode; the boolean is
	 * not read.
	 */
	public MediaParser(int i, boolean ignored) {
		switch (i) {
		case 8:
			this.value = new Reader(8);
			return;
		case 10:
			this.value = new ScratchBuffer(8);
			return;
		case 17:
			this.value = new SparseArray<>();
			this.position = -1;
			return;
		default:
			this.value = Bitmap.CompressFormat.JPEG;
			this.position = 100;
			return;
		}
	}

	public MediaParser(int i, Object obj) {
		this.position = i;
		this.value = obj;
	}

	public MediaParser(int i) {
		this.value = new HashEncoder(5);
		this.position = i;
	}

	/**
	 * position starts at 0 here, and hasMore compares it with the list size.
	 */
	public MediaParser(ArrayList arrayList) {
		this.value = arrayList;
	}

	public MediaParser(Object obj, int i) {
		this.value = obj;
		this.position = i;
	}

	public MediaParser(SourceHandle sourceHandle, int i) {
		Preconditions.checkNotNull(sourceHandle);
		this.value = sourceHandle;
		this.position = i;
	}

	/**
	 * position 1 selects the P-256 KEM id, 2 the P-384 id, and any other value the P-521 id,
	 * matching the hash sizes that createHmac pairs with each position.
	 */
	@Override
	public byte[] getLabel() {
		switch (this.position - 1) {
		case 0:
			return HpkeUtil.P256_HKDF_SHA256_KEM_ID;
		case 1:
			return HpkeUtil.P384_HKDF_SHA384_KEM_ID;
		default:
			return HpkeUtil.P521_HKDF_SHA512_KEM_ID;
		}
	}

	/**
	 * Generates an ephemeral key pair on the curve chosen by position, runs ECDH against the
	 * recipient key decoded from bArr, and passes the secret through HKDF extract and expand. The
	 * KEM suite id labels both steps, and the context is the encoded ephemeral key followed by the
	 * recipient key bytes.
	 */
	@Override
	public EncapsulatedKey deriveSharedKey(byte[] bArr) throws GeneralSecurityException {
		int value = this.position;
		KeyPair keyPair = Hooks.generateKeyPair(Hooks.curveSpec(value));
		ECPublicKey peerKey = Hooks.decodePublicKey(Hooks.curveSpec(value), bArr);
		byte[] sharedSecret = Hooks.computeSharedSecret((ECPrivateKey) keyPair.getPrivate(), peerKey);
		ECPoint w = ((ECPublicKey) keyPair.getPublic()).getW();
		byte[] encodedKey = Hooks.encodePoint(Hooks.curveSpec(value).getCurve(), 1, w);
		byte[] concat = Preconditions.concat(encodedKey, bArr);
		byte[] label = getLabel();
		byte[] concat2 = Preconditions.concat(HpkeConstants.kemPrefix, label);
		HkdfHelper hkdf = (HkdfHelper) this.value;
		// The derived secret is as long as the MAC output, for example 32 bytes for HmacSha256.
		int macLength = Mac.getInstance(hkdf.algorithm).getMacLength();
		byte[] derived = hkdf
				.expand(hkdf.extract(Preconditions.concat(HpkeConstants.versionLabel, concat2,
						"eae_prk".getBytes(StandardCharsets.UTF_8), sharedSecret), null),
						Preconditions.concat(HpkeUtil.intToByteArray(2, macLength), HpkeConstants.versionLabel, concat2,
								"shared_secret".getBytes(StandardCharsets.UTF_8), concat),
						macLength);
		// The encoded ephemeral public key is returned alongside the secret, so the receiving side
		// gets it with the shared key.
		return new EncapsulatedKey(derived, 11, encodedKey);
	}

	/**
	 * Input 1 gives SHA-256 with position 1, 2 gives SHA-384 with position 2, and any other value
	 * gives SHA-512 with position 3.
	 */
	public static MediaParser createHmac(int i) {
		switch (i - 1) {
		case 0:
			return new MediaParser(new HkdfHelper("HmacSha256", 8), 1);
		case 1:
			return new MediaParser(new HkdfHelper("HmacSha384", 8), 2);
		default:
			return new MediaParser(new HkdfHelper("HmacSha512", 8), 3);
		}
	}

	/**
	 * On a successful task, serializes the message from the lazy source and submits it as a
	 * PendingWrite to the task's result target, tagged with position. On failure nothing is
	 * written and false is returned.
	 */
	@Override
	public Object processPacket(TaskResult taskResult) {
		ValueSource source = (LazyValue) this.value;
		int i = this.position;
		if (taskResult.isSuccessful()) {
			ResultTarget target = (ResultTarget) taskResult.getResult();
			byte[] bytes = ((MessageLite) source.get()).toByteArray();
			PendingWrite pendingWrite = new PendingWrite(target, bytes);
			pendingWrite.tag = i;
			pendingWrite.submit();
			return true;
		}
		return false;
	}

	/**
	 * Rethrows the loader's stored error unchecked, so callers see it without a throws clause;
	 * does nothing when no error is stored.
	 */
	@Override
	public void rethrowPending() {
		ParseFailure error = ((MediaLoader) this.value).error;
		if (error != null) {
			throw MediaParser.<RuntimeException>sneakyThrow(error);
		}
	}

	/**
	 * position is the track index; a released loader returns -3 without touching any queue.
	 */
	@Override
	public int readSample(TypedHolder typedHolder, DecoderInputBuffer decodeBuffer, int i) {
		MediaLoader loader = (MediaLoader) this.value;
		int i2 = this.position;
		if (loader.released) {
			return -3;
		}
		TrackEntry track = (TrackEntry) loader.tracks.get(i2);
		return track.queue.read(typedHolder, decodeBuffer, i, track.finished);
	}

	/**
	 * Counts the samples that can be skipped up to time j, skips exactly that many and returns the
	 * count, or -3 once the loader is released.
	 */
	@Override
	public int skipTo(long j) {
		MediaLoader loader = (MediaLoader) this.value;
		int i = this.position;
		if (loader.released) {
			return -3;
		}
		TrackEntry track = (TrackEntry) loader.tracks.get(i);
		SampleBuffer queue = track.queue;
		int skipCount = queue.skipCount(j, track.finished);
		queue.skip(skipCount);
		return skipCount;
	}

	/**
	 * A released loader always reports not ready.
	 */
	@Override
	public boolean isReady() {
		MediaLoader loader = (MediaLoader) this.value;
		int i = this.position;
		if (!loader.released) {
			TrackEntry track = (TrackEntry) loader.tracks.get(i);
			if (track.queue.isReady(track.finished))
				return true;
		}
		return false;
	}

	public boolean hasMore() {
		return this.position < ((ArrayList) this.value).size();
	}

	/**
	 * Lower-cases each line, splits it into words and hashes each six-word window, or the whole
	 * line if it is shorter, offering every hash with its text to a priority queue. position is
	 * passed both as the queue's initial capacity and to each offer call. The entries left in the
	 * queue are encoded by HashEncoder, written through a Base64 stream and returned as a string.
	 */
	public String encodeLinesBase64(ArrayList arrayList) {
		StringBuilder sb = new StringBuilder();
		int size = arrayList.size();
		for (int i = 0; i < size; i++) {
			sb.append(((String) arrayList.get(i)).toLowerCase(Locale.US)).append('\n');
		}
		String[] split = sb.toString().split("\n");
		// split drops trailing empty strings, so a list made only of empty lines yields length 0
		// and returns an empty string.
		if (split.length == 0) {
			return "";
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
		Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 10);
		PriorityQueue priorityQueue = new PriorityQueue(this.position, new IndexedComparator(19));
		for (int i2 = 0; i2 < split.length; i2++) {
			String[] words = DebugLog.splitWords(split[i2], false);
			if (words.length != 0) {
				int value = this.position;
				int length = words.length;
				if (length >= 6) {
					// Rolling hash over each window of six words.
					long hash = BodyVerifier.initialHash(words, 6);
					BodyVerifier.offer(value, hash, BodyVerifier.join(words, 0, 6), 6, priorityQueue);
					// Window starts run up to length minus 6; with 8 words the windows start at 0,
					// 1 and 2.
					for (int i3 = 1; i3 < words.length - 5; i3++) {
						int removedHash = DebugLog.wordHash(words[i3 - 1]);
						int addedHash = DebugLog.wordHash(words[i3 + 5]);
						// Computed modulo 1073807359. Add the modulus, subtract the outgoing
						// word's hash times base^5, multiply by base 16785407, then add the
						// incoming word's hash. Each word hash is shifted by 2147483647 before
						// reduction.
						hash = ((((hash + 1073807359) - (BodyVerifier.power(5, 16785407L) * ((removedHash + 2147483647L) % 1073807359))
								% 1073807359) * 16785407L) % 1073807359 + (addedHash + 2147483647L) % 1073807359)
								% 1073807359;
						BodyVerifier.offer(value, hash, BodyVerifier.join(words, i3, 6), words.length, priorityQueue);
					}
				} else {
					BodyVerifier.offer(value, BodyVerifier.initialHash(words, length), BodyVerifier.join(words, 0, length), words.length,
							priorityQueue);
				}
			}
		}
		// A PriorityQueue iterator visits entries in heap order, not sorted order.
		Iterator it = priorityQueue.iterator();
		while (it.hasNext()) {
			HashEntry entry = (HashEntry) it.next();
			try {
				base64OutputStream.write(((HashEncoder) this.value).encode(entry.text));
			} catch (IOException unused) {
				DebugLog.reportIoError();
				break;
			}
		}
		String str = "";
		try {
			// Closing the Base64 stream flushes its final block, which must happen before the byte
			// buffer is read.
			base64OutputStream.close();
		} catch (IOException unused2) {
			DebugLog.reportIoError();
		}
		try {
			byteArrayOutputStream.close();
			str = byteArrayOutputStream.toString();
		} catch (IOException unused3) {
			DebugLog.reportIoError();
		} catch (Throwable th) {
			throw th;
		}
		return str;
	}

	/**
	 * Writes an object named params that holds firstline.code set to position, followed by
	 * whatever JsonHelper.writeEntries emits for the map. The writer must already be inside an
	 * open object, since name() is called first.
	 */
	@Override
	public void writeJson(JsonWriter jsonWriter) throws IOException {
		Map map = (Map) this.value;
		int i = this.position;
		jsonWriter.name("params").beginObject();
		jsonWriter.name("firstline").beginObject();
		jsonWriter.name("code").value(i);
		jsonWriter.endObject();
		JsonHelper.writeEntries(jsonWriter, map);
		jsonWriter.endObject();
	}

	/**
	 * Maps a transport-stream stream type to a payload reader, testing position as a flag mask
	 * through hasFlag; null means the stream is not read. For example, flag 2 turns off both type
	 * 15 (ADTS) and type 17 (LATM).
	 */
	public TsPayloadReader createDescriptor(int i, ConfigRecord configRecord) {
		String str = (String) configRecord.language;
		switch (i) {
		case 2:
		case 128:
			return new PesReader(new Mpeg2VideoStreamReader(new TypedHolder(20, parseCaptionServices(configRecord))));
		case 3:
		case 4:
			return new PesReader(new MpegAudioReader(str));
		case 15:
			if (hasFlag(2))
				return null;
			return new PesReader(new AdtsReader(false, str));
		case 16:
			return new PesReader(new Mpeg4VideoStreamReader(new TypedHolder(20, parseCaptionServices(configRecord))));
		case 17:
			if (hasFlag(2))
				return null;
			return new PesReader(new LatmReader(str));
		case 21:
			return new PesReader(new Id3Reader());
		case 27:
			if (hasFlag(4))
				return null;
			// Flags 1 and 8 are passed straight through as the two H.264 reader options.
			return new PesReader(new H264Reader(new SeiReader(parseCaptionServices(configRecord)), hasFlag(1),
					hasFlag(8)));
		case 36:
			return new PesReader(new H265Reader(new SeiReader(parseCaptionServices(configRecord))));
		case 89:
			return new PesReader(new DvbSubtitleReader((List) configRecord.infos));
		case 134:
			if (hasFlag(16))
				return null;
			return new SectionReader(new PassthroughSectionPayloadReader("application/x-scte35"));
		case 135:
			return new PesReader(new Ac3Reader(str));
		case 138:
			return new PesReader(new DtsReader(str));
		case 172:
			return new PesReader(new Ac4Reader(str));
		case 257:
			return new SectionReader(new PassthroughSectionPayloadReader("application/vnd.dvb.ait"));
		// Types 129 and 130 are handled here; 130 gets a DTS reader only when flag 64 is set.
		default:
			switch (i) {
			case 129:
				return new PesReader(new Ac3Reader(str));
			case 130:
				if (hasFlag(64))
					return new PesReader(new DtsReader(str));
				return null;
			default:
				return null;
			}
		}
	}

	/**
	 * Returns the default caption list held in value when flag 32 is set. Otherwise the descriptor
	 * bytes are scanned, and each tag-134 descriptor replaces the list, so the last one wins.
	 */
	public List parseCaptionServices(ConfigRecord configRecord) {
		List list = (List) this.value;
		if (hasFlag(32))
			return list;
		Reader reader = new Reader((byte[]) configRecord.descriptorBytes);
		while (reader.bytesLeft() > 0) {
			int descriptorTag = reader.readUnsignedByte();
			// The end offset is taken right after the length byte, so the jump at the end of the
			// loop skips the whole body however much was read. For example, a length byte of 6
			// read at offset 11 leaves the reader at 12, and it moves on to 18.
			int nextPosition = reader.readUnsignedByte() + reader.getPosition();
			if (descriptorTag == 134) {
				ArrayList<Format> services = new ArrayList<>();
				// Only the low five bits hold the entry count, so at most 31 services are read.
				int count = reader.readUnsignedByte() & 31;
				for (int i = 0; i < count; i++) {
					String language = reader.readString(3, StandardCharsets.UTF_8);
					int flags = reader.readUnsignedByte();
					boolean z = (flags & 128) != 0;
					String str;
					int channel;
					// Bit 7 set means CEA-708, with the service number in the low six bits;
					// otherwise CEA-608 on channel 1.
					if (z) {
						str = "application/cea-708";
						channel = flags & 63;
					} else {
						str = "application/cea-608";
						channel = 1;
					}
					byte b = (byte) reader.readUnsignedByte();
					reader.skipBytes(1);
					// For CEA-708, bit 6 of the byte becomes a one-byte initialization value of 1
					// or 0.
					List singletonList = z ? Collections.singletonList((b & 64) != 0 ? new byte[] { 1 } : new byte[] { 0 }) : null;
					Format.Builder builder = new Format.Builder();
					builder.setSampleMimeType(str);
					builder.setLanguage(language);
					builder.setAccessibilityChannel(channel);
					builder.setInitializationData(singletonList);
					services.add(builder.build());
				}
				list = services;
			}
			reader.setPosition(nextPosition);
		}
		return list;
	}

	/**
	 * Moves the cached cursor backward, then forward, to the last key not greater than i and
	 * returns its value; SparseArray keeps its keys sorted. For example, with keys 0, 100 and 200
	 * and i = 150, the cursor stops on key 100. An i below the first key returns the first value.
	 */
	public Object valueAtTime(int i) {
		SparseArray sparseArray = (SparseArray) this.value;
		if (this.position == -1)
			this.position = 0;
		while (this.position > 0 && i < sparseArray.keyAt(this.position)) {
			this.position--;
		}
		while (this.position < sparseArray.size() - 1 && i >= sparseArray.keyAt(this.position + 1)) {
			this.position++;
		}
		return sparseArray.valueAt(this.position);
	}

	/**
	 * Reads a variable-length integer: the leading zero bits of the first byte give how many more
	 * bytes follow, the marker bit is cleared, and the extra bytes are appended big-endian. For
	 * example, a first byte of 0x42 has marker 0x40 and one extra byte, giving (0x02 << 8) plus
	 * that byte. position grows by the total bytes consumed, and a zero first byte returns
	 * Long.MIN_VALUE.
	 */
	public long readVarLong(StreamInput input) throws IOException {
		ScratchBuffer buffer = (ScratchBuffer) this.value;
		input.readFully(buffer.data, 0, 1, false);
		int i = buffer.data[0] & 255;
		if (i == 0)
			return Long.MIN_VALUE;
		int i2 = 128;
		int i3 = 0;
		while ((i & i2) == 0) {
			i2 >>= 1;
			i3++;
		}
		int i4 = i & (~i2);
		input.readFully(buffer.data, 1, i3, false);
		for (int i5 = 0; i5 < i3; i5++) {
			i4 = (i4 << 8) + (buffer.data[i5 + 1] & 255);
		}
		this.position += i3 + 1;
		return i4;
	}

	/**
	 * Same decoding as readVarLong, but it uses the Reader's backing array as scratch space.
	 */
	public long readEbmlVint(InputSource input) {
		Reader reader = (Reader) this.value;
		input.readFully(reader.getData(), 0, 1, false);
		int i = reader.getData()[0] & 255;
		if (i == 0)
			return Long.MIN_VALUE;
		int i2 = 128;
		int i3 = 0;
		while ((i & i2) == 0) {
			i2 >>= 1;
			i3++;
		}
		int i4 = i & (~i2);
		input.readFully(reader.getData(), 1, i3, false);
		for (int i5 = 0; i5 < i3; i5++) {
			i4 = (i4 << 8) + (reader.getData()[i5 + 1] & 255);
		}
		this.position += i3 + 1;
		return i4;
	}

	/**
	 * Compresses with the stored format and quality, recycles the input bitmap resource and wraps
	 * the bytes in a new resource.
	 */
	@Override
	public Resource transcode(Resource resource, Options options) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.value, this.position, byteArrayOutputStream);
		resource.recycle();
		return new BytesResource(byteArrayOutputStream.toByteArray());
	}

	public boolean hasFlag(int i) {
		return (this.position & i) != 0;
	}

	// Throws the stored error without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
